/*
 * Generates the Java source of a static property map and its accessors for a companion class. The
 * caller places the imports call's output in the import section and the write call's output in the
 * class body. Entries are fixed at compile time as Base64 literals and decoded back when the
 * generated class initializes, through a private nested builder that fills a HashMap.
 */
package net.ixtevik.compileinfo.implementation;

import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import net.ixtevik.compileinfo.implementation.basics.PropertyMapCodeGenerator;

/**
 * Writes the property map with its keys and values in Base64, so that any text stays a plain
 * ASCII literal. The generated MapBuilder decodes them with the platform default charset, and so
 * they are encoded with it here.
 */
class Base64PropertyMapCodeGenerator implements PropertyMapCodeGenerator {
    private final Map<String, String> properties;

    Base64PropertyMapCodeGenerator(Map<String, String> properties) {
        // The TreeMap copy makes the put calls appear in ascending key order, for example
        // odd.before before odd.text, and detaches the output from the caller's map.
        this.properties = new TreeMap<>(properties);
    }

    @Override
    public void imports(Consumer<CharSequence> appender) {
        appender.accept("import java.util.Base64;\n");
        appender.accept("import java.util.HashMap;\n");
        appender.accept("import java.util.Map;\n");
        appender.accept("import java.util.Set;\n");
    }

    @Override
    public void write(Consumer<CharSequence> appender) {
        // PROPERTIES is filled once, during class initialization, so get and keySet see the map as
        // it was at compile time.
        appender.accept("    static final Map<String, String> PROPERTIES = createMap();\n\n");
        appender.accept("    static String get(String key) {\n");
        appender.accept("        return PROPERTIES.get(key);\n");
        appender.accept("    }\n\n");
        appender.accept("    static Set<String> keySet() {\n");
        appender.accept("        return PROPERTIES.keySet();\n");
        appender.accept("    }\n\n");
        appender.accept("    private static Map<String,String> createMap(){\n");
        appender.accept("        MapBuilder builder = MapBuilder.builder();\n");
        Base64.Encoder encoder = Base64.getEncoder();
        // Each entry becomes one put line. Base64 text uses only letters, digits, plus, slash and
        // equals, so the literal needs no escaping even when a value holds quotes, backslashes or
        // line breaks.
        properties.forEach((key, value) -> appender.accept("        builder.put(\""
                + encoder.encodeToString(key.getBytes()) + "\",\""
                + encoder.encodeToString(value.getBytes()) + "\");\n"));
        appender.accept("        return builder.build();\n");
        appender.accept("    }\n\n");
        appender.accept("    private static class MapBuilder{\n\n");
        appender.accept("        private final Base64.Decoder decoder = Base64.getDecoder();\n");
        appender.accept("        private final Map<String, String> result = new HashMap<>();\n\n");
        appender.accept("        static MapBuilder builder(){\n");
        appender.accept("            return new MapBuilder();\n");
        appender.accept("        }\n\n");
        appender.accept("        private MapBuilder(){\n");
        appender.accept("        }\n\n");
        appender.accept("        private void put(String base64encodedKey, String base64encodedValue){\n");
        // The key and value are decoded in the generated class's own JVM at run time. A key that
        // was not captured makes get return null.
        appender.accept("            result.put(new String(decoder.decode(base64encodedKey)), "
                + "new String(decoder.decode(base64encodedValue)));\n");
        appender.accept("        }\n\n");
        appender.accept("        Map<String, String> build(){\n");
        // The returned map is the builder's own HashMap, which becomes PROPERTIES without a
        // further copy.
        appender.accept("            return result;\n");
        appender.accept("        }\n");
        appender.accept("    }\n\n");
    }
}
