/*
 * Provides only the two fixed timestamps. It has no property map, and so no get or keySet
 * accessors.
 */
package net.ixtevik.compileinfo.integration;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;

// generated, do not modify
public class ClassWithoutPropertiesCompileInfo {

    @SuppressWarnings({ "static-method" })
    static LocalDateTime localDateTime() {
        return LOCAL_DATE_TIME;
    }

    @SuppressWarnings({ "static-method" })
    static ZonedDateTime zonedDateTime() {
        return ZONED_DATE_TIME;
    }

    /**
     * The constants are parsed once when the class initializes, and both accessors return them
     * unchanged.
     */
    static final LocalDateTime LOCAL_DATE_TIME = LocalDateTime.parse("2017-06-05T16:06:08.974");
    static final ZonedDateTime ZONED_DATE_TIME = ZonedDateTime.parse("2017-06-05T16:06:08.974+02:00[Europe/Amsterdam]");

}
