package net.ixtevik.compileinfo.implementation.basics;

/**
 * Single abstract method, so a lambda can implement this interface.
 */
public interface SourceCodeGenerator {
    void write();
}
