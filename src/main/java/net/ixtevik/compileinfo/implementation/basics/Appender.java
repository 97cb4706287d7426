/*
 * Gives Consumer<CharSequence> its own type name, which SourceCodeGeneratorFactory takes as its
 * input.
 */
package net.ixtevik.compileinfo.implementation.basics;

import java.util.function.Consumer;

public interface Appender extends Consumer<CharSequence> {}
