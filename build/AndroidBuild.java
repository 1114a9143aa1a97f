/*
 * Runs the Android resource step of the build as a standalone program with the target directory as
 * its one argument. main reads two path-separator-joined lists of AAR files. It unpacks each AAR
 * once under target/android/aar and copies its class jars into the class output. It then compiles
 * the res directory of each compile-scope AAR, and the app's own res, into aapt2 archives. All
 * archives go into one aapt2 link against the framework APK and a generated stub, with stable ids
 * taken from the checked-in R.java files, and the R.txt from that link feeds writeLibraryR.
 * Unpacked directories, per-AAR zips and the stub APK are reused if present, while the app
 * resources and the link are redone on every run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build (generate-sources), run as a single-file program:
 * unpacks the AARs' classes into target/classes (test-only AARs into target/test-classes),
 * compiles and links all resources with Debian's aapt2 at the ids of the checked-in R classes,
 * writes the R classes of the libraries and Robolectric's test_config.properties.
 * Argument: the absolute path of target/.
 */
public class AndroidBuild {
    /**
     * Prefix of every stable-id line, and the custom package written into the test config.
     */
    static final String APP = "com.ralnofen.facezone";
    /**
     * Passed as the first -I include to the link; if this file is absent, the aapt2 link fails and
     * run throws.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Packages whose R.java sits in src/main/java: stableIds reads their fields, and writeLibraryR
     * skips them so no second R class is generated for them.
     */
    static final List<String> CHECKED_IN = Arrays.asList(APP, "androidx.cardview", "androidx.recyclerview");

    public static void main(String[] args) throws Exception {
        // The parent of target is taken as the project root, where src/main is resolved.
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path base = target.getParent();
        Path work = target.resolve("android");
        Files.createDirectories(work);
        // An empty list file gives an empty list; see lines for the splitting.
        List<String> compile = lines(target.resolve("aar-compile.txt"));
        List<String> links = new ArrayList<>();
        Map<String, List<Path>> libraryRTxt = new LinkedHashMap<>();

        // Only the test list is iterated, and membership in the compile list decides main, so an
        // AAR listed only in aar-compile.txt is never unpacked or linked.
        for (String aar : lines(target.resolve("aar-test.txt"))) {
            boolean main = compile.contains(aar);
            // Example: a path ending in core-1.9.0.aar gives the directory name core-1.9.0.
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path dir = work.resolve("aar").resolve(name);
            // The unpack directory acts as the cache key, so when it exists class extraction is
            // skipped as well; deleting target/android/aar/<name> forces a fresh extract.
            if (!Files.exists(dir)) {
                unzip(Paths.get(aar), dir);
                // Compile-scope AARs go to target/classes, and test-only ones to
                // target/test-classes so they stay off the main classpath.
                Path classes = target.resolve(main ? "classes" : "test-classes");
                List<Path> jars = new ArrayList<>();
                jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                        libs.forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    // An AAR need not contain classes.jar, hence the check; jars from libs/ are
                    // unpacked into the same output.
                    if (Files.exists(jar)) unzip(jar, classes);
                }
            }
            Path res = dir.resolve("res");
            // Test-only AARs contribute classes only, and their resources are never linked.
            if (!main || !Files.isDirectory(res)) continue;
            Path zip = work.resolve(name + ".zip");
            // The compiled archive is cached by file existence, like the unpack directory.
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
            links.add(zip.toString());
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            // The package comes from the first package="..." attribute in the AAR manifest; a
            // manifest without one makes group(1) throw IllegalStateException.
            Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(manifest);
            m.find();
            // Several AARs can declare the same package, so each key collects a list of R.txt
            // paths, and LinkedHashMap keeps first-seen order.
            libraryRTxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(dir.resolve("R.txt"));
        }

        Path appZip = work.resolve("app.zip");
        // App resources are recompiled on every run, unlike the cached library archives, so edits
        // in src/main/res are always picked up.
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        // Added last, so it is the final -R input; under aapt2's overlay rules the last
        // conflicting resource wins, so app resources override library ones.
        links.add(appZip.toString());

        // The stub is a second -I include, so library references to android:lStar resolve against
        // it.
        Path stub = frameworkStub(work);
        Path ids = work.resolve("stable-ids.txt");
        // Pins resource ids to the values in the checked-in R.java files, so those classes stay
        // valid after the link.
        Files.write(ids, stableIds(base));
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = work.resolve("resources.ap_");
        Path rTxt = work.resolve("R.txt");
        // --output-text-symbols writes every linked symbol with its final value into R.txt, which
        // writeLibraryR reads.
        List<String> link = new ArrayList<>(Arrays.asList("aapt2", "link", "-I", FRAMEWORK, "-I", stub.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay", "--stable-ids", ids.toString(),
                "--output-text-symbols", rTxt.toString(), "-o", apk.toString()));
        // Each compiled archive is passed as -R: the library zips first in AAR order, then the app
        // zip.
        for (String zip : links) {
            link.add("-R");
            link.add(zip);
        }
        run(link.toArray(new String[0]));

        // Must follow the link, because it reads the R.txt the link just wrote.
        writeLibraryR(target.resolve("generated-sources/android-r"), libraryRTxt, rTxt);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths of the source manifest and the linked resource APK, written as
        // newline-separated key=value lines.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + APP + "\n");
    }

    /** A tiny "android" package declaring android:lStar (API 31), which API 29's framework lacks. */
    static Path frameworkStub(Path work) throws Exception {
        // Once built, the stub APK is reused, so the XML below takes effect only after that file
        // is deleted.
        Path apk = work.resolve("android-stub.apk");
        if (Files.exists(apk)) return apk;
        Path dir = work.resolve("android-stub");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        // The public declaration fixes lStar's id at the given value instead of leaving aapt2 to
        // assign one.
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
        Path zip = work.resolve("android-stub.zip");
        run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString());
        // No -I include here, because the stub is itself the android package.
        run("aapt2", "link", "--manifest", dir.resolve("AndroidManifest.xml").toString(), "-o", apk.toString(), zip.toString());
        return apk;
    }

    /** One line per field of the checked-in R classes, so the link keeps their numbers. */
    static List<String> stableIds(Path base) throws IOException {
        // Example: "public static int main = 2131230881;" inside class id becomes
        // "com.ralnofen.facezone:id/main = 0x7f0800a1". The APP prefix is used for every
        // checked-in package, library ones included.
        List<String> out = new ArrayList<>();
        for (String pkg : CHECKED_IN) {
            String src = Files.readString(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java"));
            // The lazy body stops at the first newline followed by indentation and '}', so each
            // nested class is matched separately; it relies on each inner class closing on its own
            // line.
            Matcher type = Pattern.compile("static final class (\\w+) \\{(.*?)\\n\\s*\\}", Pattern.DOTALL).matcher(src);
            while (type.find()) {
                // styleable entries are arrays and attribute indices, not resource ids, so they
                // get no stable id.
                if (type.group(1).equals("styleable")) continue;
                // Only fields written as "public static int" with a decimal literal match; any
                // other form is ignored.
                Matcher field = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(type.group(2));
                while (field.find()) {
                    // R field names use '_' where style names use '.', so Theme_App is emitted as
                    // Theme.App.
                    String name = type.group(1).equals("style") ? field.group(1).replace('_', '.') : field.group(1);
                    out.add(APP + ":" + type.group(1) + "/" + name + " = 0x" + Integer.toHexString(Integer.parseInt(field.group(2))));
                }
            }
        }
        return out;
    }

    /** R.java of each library package: names from its R.txt, values from the link's R.txt. */
    static void writeLibraryR(Path out, Map<String, List<Path>> libraries, Path linked) throws IOException {
        // Maps "type name" to its linked value, e.g. "id main" to "0x7f0800a1".
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(linked)) {
            // Each R.txt line is "<int or int[]> <type> <name> <value>"; the limit of 4 keeps an
            // array value like "{ 0x7f040001, 0x7f040002 }" in one piece.
            String[] p = line.split(" ", 4);
            values.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, List<Path>> lib : libraries.entrySet()) {
            // These packages already have R.java under src/main/java.
            if (CHECKED_IN.contains(lib.getKey())) continue;
            Map<String, TreeSet<String>> types = new LinkedHashMap<>();
            for (Path rTxt : lib.getValue()) {
                // A library without an R.txt adds no fields.
                if (!Files.exists(rTxt)) continue;
                for (String line : Files.readAllLines(rTxt)) {
                    String[] p = line.split(" ", 4);
                    // Only names the library declares and the link produced are emitted, with
                    // values from the linked table so they match the app's final ids.
                    if (p.length < 4 || !values.containsKey(p[1] + " " + p[2])) continue;
                    String value = values.get(p[1] + " " + p[2]);
                    // The TreeSet sorts the field lines and drops duplicates across several R.txt
                    // files of one package. An int[] value already carries braces, giving "new
                    // int[] { ... }".
                    types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[0].equals("int[]")
                            ? "public static int[] " + p[2] + " = new int[] " + value + ";"
                            : "public static int " + p[2] + " = " + value + ";");
                }
            }
            // Nested classes appear in the order their types were first seen.
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> type : types.entrySet()) {
                java.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String field : type.getValue()) java.append("    ").append(field).append('\n');
                java.append("  }\n");
            }
            // For example, package androidx.core is written to out/androidx/core/R.java.
            Path file = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
    }

    static List<String> lines(Path file) throws IOException {
        // trim drops the trailing newline, so an empty or blank file yields an empty list rather
        // than a single empty path. The list from Arrays.asList is fixed-size, and callers only
        // read it.
        String text = Files.readString(file).trim();
        return text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split(java.io.File.pathSeparator));
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // Skips module-info and multi-release version entries, so only base class files
                // land in the output directory.
                if (e.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/versions/")) continue;
                Path file = dir.resolve(name).normalize();
                // Drops any entry whose normalized path leaves dir, such as one named "../x".
                if (!file.startsWith(dir)) continue;
                Files.createDirectories(file.getParent());
                // in is positioned at the current entry, so the copy reads only that entry.
                // REPLACE_EXISTING lets a later jar overwrite a same-named file from an earlier
                // one.
                Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(String... command) throws Exception {
        // inheritIO sends the tool's output to the build console, and a nonzero exit aborts the
        // build through the exception.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }
}
