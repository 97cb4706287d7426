/*
 * Checks the generated companions in two ways. The nested annotated classes are processed by the
 * project's own test compile, and their companions are used directly. The other tests write
 * sources into a temporary folder, compile them in-process with the system Java compiler, and then
 * read or load the results. Compiler output collects in messages, which serves as the assertion
 * text, and output points at the latest compile's class folder.
 */
package net.ixtevik.compileinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The classes annotated here are processed by the test compile, as a user's build would do; the
 * tests that need their own input compile it with the JDK's compiler, which finds the processor
 * through its registration.
 */
public class CompileInfoTest {

    /**
     * The default classname yields SampleCompileInfo, next to this class.
     */
    @CompileInfo
    static class Sample {}

    @CompileInfo(classname = "%sPlus", includeSystemProperties = false, includeEnvironmentVariables = false)
    static class Chosen {}

    /**
     * System properties are off, so java.version cannot match and only the PATH environment
     * variable remains.
     */
    @CompileInfo(includeSystemProperties = false, regex = "PATH|java\\.version")
    static class EnvironmentOnly {}

    @CompileInfo(regex = "java\\.version")
    static class Filtered {}

    /**
     * No key matches, so the companion still has get and keySet but an empty map.
     */
    @CompileInfo(regex = "no key matches this")
    static class Unmatched {}

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * compile sets this field, so read and call look only at the most recent compile.
     */
    private File output;
    /**
     * One instance per test, never cleared, so messages from an earlier compile in the same test
     * stay.
     */
    private final StringWriter messages = new StringWriter();

    @Test
    public void companionClassIsGeneratedInTheSamePackageOrWithoutPackageLine() throws Exception {
        assertEquals(CompileInfoTest.class.getPackage(), SampleCompileInfo.class.getPackage());

        assertTrue(messages.toString(), compile("@net.ixtevik.compileinfo.CompileInfo class Top {}"));
        String source = read("TopCompileInfo.java");
        // Top is in the unnamed package, so its companion has no package line.
        assertTrue(source, source.startsWith("import java.time.LocalDateTime;\n"));
        assertTrue(source, source.contains("// generated, do not modify\npublic class TopCompileInfo {"));
        assertTrue(new File(output, "TopCompileInfo.class").isFile());
    }

    @Test
    public void timesAreTheMomentOfTheCompileInTheMachinesZone() throws Exception {
        TimeZone machineZone = TimeZone.getDefault();
        // The compiler runs in this JVM, so the processor's now() picks up this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ZonedDateTime before;
        ZonedDateTime after;
        try {
            before = ZonedDateTime.now();
            assertTrue(messages.toString(), compile("@net.ixtevik.compileinfo.CompileInfo class Moment {}"));
            after = ZonedDateTime.now();
        } finally {
            TimeZone.setDefault(machineZone);
        }

        ZonedDateTime zoned = (ZonedDateTime) call("MomentCompileInfo", "zonedDateTime");
        LocalDateTime local = (LocalDateTime) call("MomentCompileInfo", "localDateTime");
        assertEquals(ZoneId.of("Asia/Kolkata"), zoned.getZone());
        // The moment must lie inclusively between the two readings taken around the compile.
        assertFalse(zoned.isBefore(before) || zoned.isAfter(after));
        assertFalse(local.isBefore(before.toLocalDateTime()) || local.isAfter(after.toLocalDateTime()));
    }

    @Test
    public void systemPropertiesAreReadBackExactlyAndWrittenInBase64SortedByKey() throws Exception {
        // A quote, a backslash, a comment end and a line break would each break a plain string
        // literal.
        String odd = "a \"quote\", a \\ backslash, */ and\na line break";
        System.setProperty("odd.text", odd);
        System.setProperty("odd.before", "first");
        try {
            assertTrue(messages.toString(),
                    compile("package p; @net.ixtevik.compileinfo.CompileInfo(regex = \"odd\\\\..*\") class Odd {}"));
        } finally {
            // The properties are read only during the compile, so they can be cleared before the
            // companion is loaded.
            System.clearProperty("odd.text");
            System.clearProperty("odd.before");
        }
        assertEquals(new HashSet<>(Arrays.asList("odd.text", "odd.before")), call("p.OddCompileInfo", "keySet"));
        assertEquals(odd, call("p.OddCompileInfo", "get", "odd.text"));

        String source = read("p/OddCompileInfo.java");
        // The key must not appear as plain text, only in Base64.
        assertFalse(source, source.contains("odd.text"));
        int before = source.indexOf("builder.put(\"" + base64("odd.before") + "\",\"" + base64("first") + "\");");
        int text = source.indexOf("builder.put(\"" + base64("odd.text") + "\",\"" + base64(odd) + "\");");
        // Both positions above zero, with odd.before first, shows that the put lines are in key
        // order.
        assertTrue(source, before > 0 && text > before);
    }

    @Test
    public void environmentVariablesJoinUnderTheirOwnNames() {
        assertEquals(Collections.singleton("PATH"), EnvironmentOnlyCompileInfo.keySet());
        assertEquals(System.getenv("PATH"), EnvironmentOnlyCompileInfo.get("PATH"));
    }

    @Test
    public void regexKeepsOnlyKeysWhoseWholeNameMatches() {
        assertEquals(Collections.singleton("java.version"), FilteredCompileInfo.keySet());
        assertEquals(System.getProperty("java.version"), FilteredCompileInfo.get("java.version"));

        assertTrue(UnmatchedCompileInfo.keySet().isEmpty());
        assertNull(UnmatchedCompileInfo.get("java.version"));
    }

    @Test
    public void classnameIsFormattedWithTheSimpleName() {
        assertEquals("net.ixtevik.compileinfo.ChosenPlus", ChosenPlus.class.getName());
    }

    @Test
    public void withoutPropertiesOnlyTheTimesAreGenerated() {
        Set<String> methods = new HashSet<>();
        for (Method method : ChosenPlus.class.getDeclaredMethods()) {
            methods.add(method.getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("localDateTime", "zonedDateTime")), methods);
        // No nested class confirms that no map builder was generated.
        assertEquals(0, ChosenPlus.class.getDeclaredClasses().length);
    }

    @Test
    public void aClassThatCannotBeWrittenFailsTheCompileNamingIt() throws Exception {
        // "%s" names the companion p.Same, which is the annotated class itself, so creating the
        // file fails.
        assertFalse(compile("package p; @net.ixtevik.compileinfo.CompileInfo(classname = \"%s\") class Same {}"));
        assertTrue(messages.toString(), messages.toString().contains("Could not write: p.Same"));

        // Both companions would be p.Info, so the second file cannot be created.
        assertFalse(compile("package p; @net.ixtevik.compileinfo.CompileInfo(classname = \"Info\") class One {}",
                "package p; @net.ixtevik.compileinfo.CompileInfo(classname = \"Info\") class Two {}"));
        assertTrue(messages.toString(), messages.toString().contains("Could not write: p.Info"));
    }

    private boolean compile(String... sources) throws Exception {
        File sourceFolder = folder.newFolder();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < sources.length; i++) {
            // The sources declare no public classes, so any file name compiles.
            File file = new File(sourceFolder, "Source" + i + ".java");
            Files.write(file.toPath(), sources[i].getBytes(StandardCharsets.UTF_8));
            files.add(file);
        }
        output = folder.newFolder();
        // The folder holding CompileInfo goes on the class path, and the compiler finds the
        // processor there through its registration.
        String classes = new File(CompileInfo.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // With no diagnostic listener, diagnostics go to the messages writer passed to getTask.
        try (StandardJavaFileManager fileManager = compiler.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            return compiler.getTask(messages, fileManager, null, Arrays.asList("-cp", classes, "-d", output.getPath()),
                    null, fileManager.getJavaFileObjectsFromFiles(files)).call();
        }
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(output, path).toPath()), StandardCharsets.UTF_8);
    }

    private Object call(String className, String methodName, String... arguments) throws Exception {
        Class<?>[] parameterTypes = new Class<?>[arguments.length];
        Arrays.fill(parameterTypes, String.class);
        // A fresh loader on the output folder finds the just-compiled classes.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {output.toURI().toURL()})) {
            Method method = loader.loadClass(className).getDeclaredMethod(methodName, parameterTypes);
            // Generated methods are package-private, so reflection needs access to call them with
            // a null receiver.
            method.setAccessible(true);
            return method.invoke(null, (Object[]) arguments);
        }
    }

    private static String base64(String text) {
        // Encodes with the default charset, the same way the generator does, so the expected
        // literals match.
        return Base64.getEncoder().encodeToString(text.getBytes());
    }
}
