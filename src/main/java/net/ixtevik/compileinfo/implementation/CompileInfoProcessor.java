/*
 * Annotation processor that generates, in each round, one companion source file in the package of
 * every type annotated with CompileInfo. For each type it gathers the package name, a class name
 * formatted from the annotation, the current moment and a property map generator chosen from the
 * annotation's flags and regex. It then hands these through the Filer to the Base64 file writer. A
 * failed write is reported as a compile error on the annotated type.
 */
package net.ixtevik.compileinfo.implementation;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

import net.ixtevik.compileinfo.CompileInfo;
import net.ixtevik.compileinfo.implementation.basics.PropertyMapCodeGenerator;
import net.ixtevik.compileinfo.implementation.basics.SourceCodeGenerator.WriteParameters;

/**
 * Writes the companion class of each class annotated with CompileInfo.
 */
@SupportedAnnotationTypes("net.ixtevik.compileinfo.CompileInfo")
public class CompileInfoProcessor extends AbstractProcessor {

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (Element element : roundEnv.getElementsAnnotatedWith(CompileInfo.class)) {
            write((TypeElement) element, element.getAnnotation(CompileInfo.class));
        }
        // Returning true claims CompileInfo, so other processors are not asked to handle it.
        return true;
    }

    private void write(TypeElement type, CompileInfo compileInfo) {
        // The classname pattern receives the simple name, so "%sPlus" on Chosen gives ChosenPlus.
        WriteParameters writeParameters = new WriteParameters(
                processingEnv.getElementUtils().getPackageOf(type).getQualifiedName().toString(),
                String.format(compileInfo.classname(), type.getSimpleName()),
                ZonedDateTime.now(),
                propertyMapCodeGenerator(compileInfo));
        try {
            // Passing the type as the originating element ties the file to it. The Filer refuses a
            // name that already exists, such as a companion named like its annotated class, or two
            // companions named Info in one package.
            FileObjectWriter.base64().writeFile(
                    processingEnv.getFiler().createSourceFile(writeParameters.packageAndClassName(), type),
                    writeParameters);
        } catch (IOException | IOProblem problem) {
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR,
                    "Could not write: " + writeParameters.packageAndClassName(), type);
        }
    }

    private static PropertyMapCodeGenerator propertyMapCodeGenerator(CompileInfo compileInfo) {
        // With both flags off, the no-op generator adds no map members and no nested class,
        // leaving only the two time methods.
        if (!compileInfo.includeSystemProperties() && !compileInfo.includeEnvironmentVariables()) {
            return new NoopPropertyMapCodeGenerator();
        }
        Map<String, String> properties = new HashMap<>();
        if (compileInfo.includeSystemProperties()) {
            for (String name : System.getProperties().stringPropertyNames()) {
                properties.put(name, System.getProperty(name));
            }
        }
        if (compileInfo.includeEnvironmentVariables()) {
            // Environment variables are added after system properties, so one with the same name
            // replaces the property's value.
            properties.putAll(System.getenv());
        }
        Pattern pattern = Pattern.compile(compileInfo.regex());
        // matches() requires the whole key to match, so java\.version keeps java.version but not
        // java.version.date. An empty result still produces an empty map.
        properties.keySet().removeIf(key -> !pattern.matcher(key).matches());
        return new Base64PropertyMapCodeGenerator(properties);
    }
}
