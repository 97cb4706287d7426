/*
 * Exposes the same static API as the other compile-info classes: two timestamp constants, plus a
 * property map built during class initialization from Base64 pairs. The map holds exactly one
 * entry, because createMap makes a single put call.
 */
package net.ixtevik.compileinfo.integration;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// generated, do not modify
public class ClassWithOnePropertyCompileInfo {

    @SuppressWarnings({ "static-method" })
    static LocalDateTime localDateTime() {
        return LOCAL_DATE_TIME;
    }

    @SuppressWarnings({ "static-method" })
    static ZonedDateTime zonedDateTime() {
        return ZONED_DATE_TIME;
    }

    /**
     * The two timestamps are separate literals, so they need not describe the same instant;
     * callers should not derive one from the other.
     */
    static final LocalDateTime LOCAL_DATE_TIME = LocalDateTime.parse("2017-06-05T16:06:08.813");
    static final ZonedDateTime ZONED_DATE_TIME = ZonedDateTime.parse("2017-06-05T16:06:08.837+02:00[Europe/Amsterdam]");

    static final Map<String, String> PROPERTIES = createMap();

    static String get(String key) {
        return PROPERTIES.get(key);
    }

    static Set<String> keySet() {
        return PROPERTIES.keySet();
    }
    
    /**
     * With one put the map has size one; keySet returns a one-element live view, and get returns
     * null for any other key.
     */
    private static Map<String,String> createMap(){
        MapBuilder builder = MapBuilder.builder();
        builder.put("amF2YS52ZXJzaW9u","MS44LjBfMTMx");
        return builder.build();
    }
    
    private static class MapBuilder{
        
        private final Base64.Decoder decoder = Base64.getDecoder();
        private final Map<String, String> result = new HashMap<>();

        static MapBuilder builder(){
            return new MapBuilder();
        }
        
        private MapBuilder(){
        }
        
        private void put(String base64encodedKey, String base64encodedValue){
            // Both key and value are decoded with the platform default charset before storage.
            result.put(new String(decoder.decode(base64encodedKey)), new String(decoder.decode(base64encodedValue)));
        }
        
        Map<String, String> build(){
            return result;
        }
    }
    
}
