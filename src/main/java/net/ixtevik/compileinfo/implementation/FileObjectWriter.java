/*
 * Generates source text into a javax.tools FileObject. The function given at construction turns a
 * Writer into a SourceCodeGenerator. writeFile opens the resource's byte stream and wraps it in a
 * character writer, lets a fresh generator write the parameters, then flushes. Any IOException
 * becomes an IOProblem that names the target class.
 */
package net.ixtevik.compileinfo.implementation;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.function.Function;

import javax.tools.FileObject;

import net.ixtevik.compileinfo.implementation.basics.SourceCodeGenerator;

class FileObjectWriter {

    /**
     * The only way to get an instance, since the constructor is private; each write builds its own
     * Base64SourceCodeGenerator around the current writer.
     */
    static FileObjectWriter base64() {
        return new FileObjectWriter(Base64SourceCodeGenerator::new);
    }

    private final Function<Writer, SourceCodeGenerator> factory;

    private FileObjectWriter(Function<Writer, SourceCodeGenerator> factory) {
        this.factory = factory;
    }

    private SourceCodeGenerator sourceCodeGenerator(Writer writer) {
        return factory.apply(writer);
    }

    void writeFile(FileObject resource, SourceCodeGenerator.WriteParameters writeParameters) {
        try {
            try (OutputStream stream = resource.openOutputStream()) {
                // The try-with-resources blocks close the writer first and the stream after it;
                // the writer encodes with the platform default charset.
                try (OutputStreamWriter writer = new OutputStreamWriter(stream)) {
                    sourceCodeGenerator(writer).write(writeParameters);
                    writer.flush();
                }
            }
        } catch (IOException ioException) {
            // The package and class name from the parameters go into the message, so a failed
            // write can be traced to the class it was meant to produce.
            throw new IOProblem("Could not write: " + writeParameters.packageAndClassName(), ioException);
        }
    }
}
