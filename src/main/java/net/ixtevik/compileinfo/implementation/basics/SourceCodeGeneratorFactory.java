/*
 * A function that builds a SourceCodeGenerator from the Appender it is given.
 */
package net.ixtevik.compileinfo.implementation.basics;

import java.util.function.Function;

public interface SourceCodeGeneratorFactory extends Function<Appender, SourceCodeGenerator> {}
