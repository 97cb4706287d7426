/*
 * A PropertyMapCodeGenerator whose write and imports calls ignore the consumer and append nothing,
 * so it adds no property-map code and no imports.
 */
package net.ixtevik.compileinfo.implementation;

import java.util.function.Consumer;

import net.ixtevik.compileinfo.implementation.basics.PropertyMapCodeGenerator;

class NoopPropertyMapCodeGenerator implements PropertyMapCodeGenerator {
    public NoopPropertyMapCodeGenerator() {}

    @Override
    public void write(Consumer<CharSequence> appender) {}

    @Override
    public void imports(Consumer<CharSequence> appender) {}
}
