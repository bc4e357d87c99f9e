/*
 * Turns the AARs Maven copied into inputs that javac and aapt can use. main walks the app's AARs
 * first: it puts their classes in the main class folder, their res trees under target/aar-res,
 * each such tree as one more -S folder, and its manifest package into --extra-packages, so aapt
 * also writes an R class for that package. The AARs in aar/all are walked next, and any whose file
 * name was already seen in aar/main is skipped, so shared libraries land only in the main classes.
 * Assets, the framework, the R folder and the output file are appended last, and a non-zero aapt
 * exit fails the build.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin in generate-sources, as `java AarLinker.java basedir framework-res.apk`).
 * Maven copies the AARs into target/aar/main (the app's) and target/aar/all (with the test-only ones);
 * this unpacks their classes into target/classes or target/test-classes, their resources into
 * target/aar-res, and runs Debian's aapt once to make R and target/resources.ap_.
 */
public class AarLinker {

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        String framework = args[1];
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // AARs are matched by file name only, so a same-named AAR in aar/all counts as the library
        // already unpacked for main.
        Set<String> mainNames = new HashSet<>();
        // -m makes package folders under -J, and --auto-add-overlay lets later -S folders add new
        // resources rather than only override existing ones.
        List<String> command = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        // list sorts the AARs, so the order of -S folders and packages is the same on every run.
        for (File aar : list(target.resolve("aar/main"))) {
            mainNames.add(aar.getName());
            unpackClasses(aar, classes);
            // Only a trailing .aar is cut, e.g. core-1.0.aar gives the folder core-1.0.
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path res = target.resolve("aar-res").resolve(name);
            // An AAR with no res entries adds neither an -S folder nor a package.
            if (unpackRes(aar, res)) {
                command.add("-S");
                command.add(res.resolve("res").toString());
                packages.add(manifestPackage(aar));
            }
        }
        for (File aar : list(target.resolve("aar/all"))) {
            if (!mainNames.contains(aar.getName())) {
                unpackClasses(aar, testClasses);
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            command.add("-A");
            command.add(assets.toString());
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        command.addAll(Arrays.asList("-I", framework, "-J", rDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt takes the packages as one colon-joined argument, e.g. a:b; with none, the flag is
        // left out.
        if (!packages.isEmpty()) {
            command.add("--extra-packages");
            command.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the build log.
        Process process = new ProcessBuilder(command).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + command);
        }
    }

    private static List<File> list(Path dir) {
        // listFiles gives null when the folder does not exist, which becomes an empty list here.
        File[] files = dir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        List<File> result = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        // A null comparator sorts by File's natural order, that is by path name.
        result.sort(null);
        return result;
    }

    /** Extracts classes.jar and libs/*.jar of the AAR into the given class folder. */
    private static void unpackClasses(File aar, Path into) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : zip.stream().toList()) {
                String n = entry.getName();
                // Only classes.jar at the root and jars under libs/ are taken.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                            if (e.isDirectory() || !e.getName().endsWith(".class")) {
                                continue;
                            }
                            // A class that several AARs hold is overwritten each time, so the last
                            // AAR in name order wins.
                            Path out = into.resolve(e.getName());
                            Files.createDirectories(out.getParent());
                            // readAllBytes on the ZipInputStream reads only the current jar entry.
                            Files.write(out, jar.readAllBytes());
                        }
                    }
                }
            }
        }
    }

    /** Extracts res/ in a form aapt v1 links; returns whether there was any. */
    private static boolean unpackRes(File aar, Path into) throws IOException {
        boolean any = false;
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : zip.stream().toList()) {
                String n = entry.getName();
                if (!n.startsWith("res/") || entry.isDirectory()) {
                    continue;
                }
                // Only file entries under res/ count, so an AAR holding just directory entries
                // there still returns false.
                any = true;
                Path out = into.resolve(n);
                Files.createDirectories(out.getParent());
                byte[] data;
                try (InputStream in = zip.getInputStream(entry)) {
                    data = in.readAllBytes();
                }
                // Only values XML is rewritten: <id name="x"/> becomes <item type="id" name="x"/>,
                // and declarations and style items of android:lStar are removed; the item pattern
                // matches only a value with no nested tags.
                if (n.startsWith("res/values") && n.endsWith(".xml")) {
                    String text = new String(data, StandardCharsets.UTF_8)
                            .replaceAll("<id name=", "<item type=\"id\" name=")
                            .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                            .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
                    data = text.getBytes(StandardCharsets.UTF_8);
                }
                Files.write(out, data);
            }
        }
        return any;
    }

    private static String manifestPackage(File aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar); InputStream in = zip.getInputStream(zip.getEntry("AndroidManifest.xml"))) {
            // The first package="..." attribute in the manifest text is taken, e.g. package="a.b"
            // gives a.b.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) {
                throw new IllegalStateException("no package in " + aar);
            }
            return m.group(1);
        }
    }
}
