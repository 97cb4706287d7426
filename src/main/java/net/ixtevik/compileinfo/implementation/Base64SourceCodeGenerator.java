/*
 * Assembles the whole companion class source in a StringBuilder and hands it to the writer in a
 * single append, so nothing reaches the writer if building fails partway. The fixed part stores
 * the compile moment as two constants that are parsed back from their ISO text. The property map
 * generator from the parameters contributes both its imports and its class-body members.
 */
package net.ixtevik.compileinfo.implementation;

import java.io.IOException;
import java.io.Writer;

import net.ixtevik.compileinfo.implementation.basics.SourceCodeGenerator;

/**
 * Writes the companion class: the compile moment, and the property map part that the
 * PropertyMapCodeGenerator of the parameters supplies.
 */
class Base64SourceCodeGenerator implements SourceCodeGenerator {
    private final Writer writer;

    Base64SourceCodeGenerator(Writer writer) {
        this.writer = writer;
    }

    @Override
    public void write(WriteParameters writeParameters) throws IOException {
        StringBuilder source = new StringBuilder();
        // An empty package name means the unnamed package, so no package line is written and the
        // source starts with the first import.
        if (!writeParameters.packageName().isEmpty()) {
            source.append("package ").append(writeParameters.packageName()).append(";\n\n");
        }
        source.append("import java.time.LocalDateTime;\n");
        source.append("import java.time.ZonedDateTime;\n");
        // Imports must come before the class declaration, so the property generator's imports are
        // added here, separately from its members below.
        writeParameters.propertyMapCodeGenerator().imports(source::append);
        source.append("\n// generated, do not modify\n");
        source.append("public class ").append(writeParameters.className()).append(" {\n\n");
        source.append("    @SuppressWarnings({ \"static-method\" })\n");
        source.append("    static LocalDateTime localDateTime() {\n");
        source.append("        return LOCAL_DATE_TIME;\n");
        source.append("    }\n\n");
        source.append("    @SuppressWarnings({ \"static-method\" })\n");
        source.append("    static ZonedDateTime zonedDateTime() {\n");
        source.append("        return ZONED_DATE_TIME;\n");
        source.append("    }\n\n");
        // toLocalDateTime drops the zone, and LocalDateTime's ISO text is what LocalDateTime.parse
        // reads back.
        source.append("    static final LocalDateTime LOCAL_DATE_TIME = LocalDateTime.parse(\"")
                .append(writeParameters.compileMoment().toLocalDateTime()).append("\");\n");
        // ZonedDateTime's text carries the offset and the region in brackets, for example
        // +05:30[Asia/Kolkata], so parsing it restores the same zone.
        source.append("    static final ZonedDateTime ZONED_DATE_TIME = ZonedDateTime.parse(\"")
                .append(writeParameters.compileMoment()).append("\");\n\n");
        writeParameters.propertyMapCodeGenerator().write(source::append);
        source.append("}\n");
        writer.append(source);
    }
}
