/*
 * Contract for a part that emits text pieces through a consumer, with separate calls for the body
 * and the imports.
 */
package net.ixtevik.compileinfo.implementation.basics;

import java.util.function.Consumer;

public interface PropertyMapCodeGenerator {
    void write(Consumer<CharSequence> appender);
    void imports(Consumer<CharSequence> appender);
}
