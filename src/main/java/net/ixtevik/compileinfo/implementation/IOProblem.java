package net.ixtevik.compileinfo.implementation;

import java.io.IOException;

/**
 * Unchecked wrapper for an IOException met while writing a generated class.
 */
class IOProblem extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * CompileInfoProcessor catches this together with IOException.
     */
    IOProblem(String message, IOException cause) {
        super(message, cause);
    }
}
