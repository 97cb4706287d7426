/*
 * Contract for writing one generated source through write, which may throw IOException;
 * WriteParameters bundles the package, class name, moment and property-map generator the writer
 * needs.
 */
package net.ixtevik.compileinfo.implementation.basics;

import java.io.IOException;
import java.time.ZonedDateTime;

public interface SourceCodeGenerator {
    void write(WriteParameters writeParameters) throws IOException;

    /**
     * What the generated class is called and what it holds.
     */
    final class WriteParameters {
        private final String packageName;
        private final String className;
        private final ZonedDateTime compileMoment;
        private final PropertyMapCodeGenerator propertyMapCodeGenerator;

        /**
         * Stores the arguments as given, with no checks; a null packageName makes
         * packageAndClassName throw NullPointerException.
         */
        public WriteParameters(String packageName, String className, ZonedDateTime compileMoment,
                PropertyMapCodeGenerator propertyMapCodeGenerator) {
            this.packageName = packageName;
            this.className = className;
            this.compileMoment = compileMoment;
            this.propertyMapCodeGenerator = propertyMapCodeGenerator;
        }

        /**
         * Empty for the unnamed package.
         */
        public String packageName() {
            return packageName;
        }

        public String className() {
            return className;
        }

        public ZonedDateTime compileMoment() {
            return compileMoment;
        }

        public PropertyMapCodeGenerator propertyMapCodeGenerator() {
            return propertyMapCodeGenerator;
        }

        /**
         * Adds a dot only for a named package: package "a.b" with class "C" gives "a.b.C", and an
         * empty package gives just "C".
         */
        public String packageAndClassName() {
            return packageName.isEmpty() ? className : packageName + "." + className;
        }
    }
}
