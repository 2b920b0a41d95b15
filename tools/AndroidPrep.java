/*
 * Makes an Android app buildable by plain JVM tools. It unpacks dependency archives into class
 * folders, runs aapt once over the app's and libraries' resources, and mirrors the source tree.
 * The list of unpacked library directories links the steps: explode fills it for the main AARs and
 * aapt reads it for -S inputs and R.txt files, so explode must run first. Each unpacking rewrites
 * the library's XML resources for the older aapt, using framework resource names that
 * loadFrameworkResources caches in a static set on first use. Each step compares modification
 * times or a stored command line with a stamp file before redoing work.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by the pom (exec-maven-plugin, phase generate-sources) with
 * the JDK's source launcher: java tools/AndroidPrep.java BASEDIR BUILDDIR
 *
 * 1. Every AAR that maven-dependency-plugin:copy-dependencies put in
 *    target/aar-files/{main,test}: its classes.jar (+ libs/*.jar) is extracted
 *    into target/classes (main) or target/test-classes (test-only AARs), so
 *    javac, kotlinc and surefire see the classes; res/ and
 *    AndroidManifest.xml go to target/aars/NAME/.
 * 2. Debian's aapt (apt-get install aapt android-framework-res) writes R.java for
 *    the app package (all merged resources) and, from each AAR's R.txt, an
 *    R.java for every AAR package that has resources, into
 *    target/generated-sources/aapt, and the resources
 *    apk Robolectric loads (target/resources.ap_, named in test_config.properties).
 * Both steps are skipped when their inputs have not changed.
 * 3. src/main/java, less the files named in the exclusion list (third argument:
 *    one path relative to src/main/java a line, # comments), is copied to
 *    target/src-included, the source root javac and kotlinc compile.
 */
public class AndroidPrep {
    /**
     * Reads the first package="..." attribute from raw manifest text without parsing XML; group 1
     * is the package, and [^"]+ makes it non-empty.
     */
    static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * Both tool locations can be overridden from the environment; env treats an empty variable as
     * unset.
     */
    static final String AAPT = env("AAPT", "aapt");
    static final String FW = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    /** API level of Debian's framework-res.apk (Android 10). */
    static final int FW_API = Integer.parseInt(env("ANDROID_FRAMEWORK_API", "29"));
    /**
     * Stays null until loadFrameworkResources fills it; sanitize calls that loader before
     * fixValues and fixXmlFile read the set, and keys have the form type/name.
     */
    static Set<String> fwResources; // "attr/lStar", "color/white", ...

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory and args[1] the build output directory; both are
        // made absolute so that later startsWith checks and stamp comparisons see consistent
        // paths.
        Path base = Paths.get(args[0]).toAbsolutePath(), t = Paths.get(args[1]).toAbsolutePath();
        // Checked before any work, because both aapt and the framework resource dump need this
        // file.
        if (!Files.exists(Paths.get(FW)))
            throw new IllegalStateException(FW + " missing: apt-get install aapt android-framework-res");
        // Only main AARs feed libs; test AAR directories go to a throwaway list, so their
        // resources never reach aapt or any generated R class.
        List<Path> libs = new ArrayList<>();
        explode(t.resolve("aar-files/main"), t.resolve("aars"), t.resolve("classes"), libs);
        explode(t.resolve("aar-files/test"), t.resolve("test-aars"), t.resolve("test-classes"), new ArrayList<>());
        // An optional fourth argument replaces src/main as the directory holding
        // AndroidManifest.xml, res and assets.
        aapt(args.length > 3 ? Paths.get(args[3]).toAbsolutePath() : base.resolve("src/main"), t, libs);
        // The source copy runs only when an exclusion-list argument is passed; the file itself may
        // be absent, in which case nothing is excluded.
        if (args.length > 2) copySources(base.resolve("src/main/java"), t.resolve("src-included"), Paths.get(args[2]));
    }

    /** Copies the source tree less the excluded files (changed files only; stale copies removed). */
    static void copySources(Path src, Path out, Path excludesFile) throws IOException {
        Set<String> excluded = new HashSet<>();
        if (Files.exists(excludesFile))
            for (String l : Files.readAllLines(excludesFile)) {
                // Everything from # onward is dropped, so "a/B.java  # reason" becomes "a/B.java";
                // lines that are blank or only a comment are skipped.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) excluded.add(l);
            }
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become slashes so that relative paths on Windows still match the
                // slash-separated entries of the exclusion list.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path dst = out.resolve(rel);
                // Recorded before the up-to-date check, so unchanged copies survive the deletion
                // pass below.
                keep.add(dst);
                // COPY_ATTRIBUTES gives the copy the source's mtime, which makes this equality
                // hold on the next run; any edit, even one to an older time, breaks equality and
                // recopies.
                if (Files.exists(dst) && Files.getLastModifiedTime(dst).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Deletes every file under out that this run did not produce, including copies of files
        // that have since been deleted or excluded; empty directories are left.
        if (Files.isDirectory(out))
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!keep.contains(f)) Files.delete(f);
            }
        System.out.println("AndroidPrep: " + keep.size() + " sources, " + excluded.size() + " excluded");
    }

    /** Unzip each AAR (once per AAR file version) and extract its jars' classes. */
    static void explode(Path aarDir, Path outRoot, Path classesDir, List<Path> libs) throws Exception {
        // With no AAR directory nothing happens: libs gets no entries and old unpacked directories
        // under outRoot are not pruned.
        if (!Files.isDirectory(aarDir)) return;
        Files.createDirectories(classesDir);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the order of libs, and therefore the order of -S arguments and of
            // class overwrites between AARs.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Set<String> current = new HashSet<>();
        int n = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            current.add(name);
            Path out = outRoot.resolve(name);
            // Added even when the AAR is skipped below as up to date, so aapt always sees every
            // current library.
            libs.add(out);
            Path stamp = out.resolve(".unpacked");
            // Skipped when the stamp is at least as new as the AAR; a replaced AAR with a newer
            // mtime is unpacked again.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
            // The old unpacked tree is cleared first so resources dropped from a new AAR version
            // do not linger.
            deleteTree(out);
            Files.createDirectories(out);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    boolean jar = en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"));
                    if (jar) {
                        try (InputStream in = z.getInputStream(e)) { extractClasses(in, classesDir); }
                    } else if (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")) {
                        Path dst = out.resolve(en).normalize();
                        // Entries whose normalized path leaves out, such as res/../../x, are
                        // skipped.
                        if (!dst.startsWith(out)) continue;
                        Files.createDirectories(dst.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            // Runs before the stamp is written; if sanitizing throws, no stamp exists and the AAR
            // is unpacked again next run.
            if (Files.isDirectory(out.resolve("res"))) sanitize(out.resolve("res"));
            Files.write(stamp, new byte[0]);
            n++;
        }
        // forget AARs that left the dependency list (their classes stay until mvn clean)
        if (Files.isDirectory(outRoot)) {
            // Each directory name is compared with the AAR base names seen this run, e.g. a
            // removed foo-1.0.aar drops outRoot/foo-1.0.
            try (Stream<Path> s = Files.list(outRoot)) {
                for (Path p : s.collect(Collectors.toList()))
                    if (!current.contains(p.getFileName().toString())) deleteTree(p);
            }
        }
        if (n > 0) System.out.println("AndroidPrep: unpacked " + n + " AAR(s) from " + aarDir + " into " + classesDir);
    }

    /**
     * Copies one jar's entries into classesDir, skipping the manifest and signature files, and
     * appends service registrations to earlier ones instead of replacing them.
     */
    static void extractClasses(InputStream jarBytes, Path classesDir) throws IOException {
        // The caller's try-with-resources closes the underlying entry stream this reader wraps.
        ZipInputStream zin = new ZipInputStream(jarBytes);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String en = e.getName();
            // keep META-INF/*.kotlin_module (kotlinc needs them to see top-level functions)
            // and services; skip the manifest and signatures
            if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path dst = classesDir.resolve(en).normalize();
            // Entries that normalize to a path outside classesDir are ignored, like the AAR-level
            // check in explode.
            if (!dst.startsWith(classesDir)) continue;
            Files.createDirectories(dst.getParent());
            if (en.startsWith("META-INF/services/") && Files.exists(dst)) {   // merge, don't overwrite
                // Starting from the existing lines keeps their order and drops duplicates; e.g.
                // existing [a, b] plus incoming [b, c] gives a, b, c.
                Set<String> lines = new LinkedHashSet<>(Files.readAllLines(dst));
                lines.addAll(new String(zin.readAllBytes(), "UTF-8").lines().collect(Collectors.toList()));
                Files.write(dst, lines);
            } else {
                // ZipInputStream ends the stream at the current entry's end, so this copies
                // exactly one entry.
                Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void aapt(Path main, Path t, List<Path> libs) throws Exception {
        String aapt = AAPT, fw = FW;
        // LIB_R=symbols (default): aapt writes the app's R.java + R.txt; each library
        //   package gets an R.java with only the symbols of its own R.txt (as AGP does).
        // LIB_R=extra-packages: aapt --extra-packages writes the full merged R into
        //   every library package (simple, but ~2.5 MB of source per package).
        boolean extra = env("LIB_R", "symbols").equals("extra-packages");
        // main is src/main unless overridden; the manifest and res folder are expected directly
        // under it.
        Path manifest = main.resolve("AndroidManifest.xml"), res = main.resolve("res");
        // The stamp stores the full aapt command line; its mtime marks when resources were last
        // built.
        Path gen = t.resolve("generated-sources/aapt"), apk = t.resolve("resources.ap_"), stamp = t.resolve("aapt.stamp");
        Path symbols = t.resolve("aapt-symbols");

        // -m makes package directories under -J for R.java, and --auto-add-overlay lets library
        // res folders add names the app lacks.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", res.toString()));
        if (Files.isDirectory(main.resolve("assets"))) cmd.addAll(List.of("-A", main.resolve("assets").toString())); // the app's assets, read through the resources package
        Map<String, List<Path>> pkgs = new LinkedHashMap<>();
        for (Path lib : libs) {
            Path r = lib.resolve("res");
            if (!Files.isDirectory(r)) continue;
            // A res folder with no entries is skipped, since it contributes no symbols.
            try (Stream<Path> s = Files.list(r)) { if (s.findAny().isEmpty()) continue; }
            Matcher m = PKG.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // A library manifest without a package attribute is left out of both the -S list and
            // the R generation.
            if (!m.find()) continue;
            cmd.add("-S"); cmd.add(r.toString());
            // Several AARs can share one package; they are grouped so a single R.java gets the
            // union of their symbols.
            pkgs.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(lib);
        }
        // --output-text-symbols makes aapt write the merged R.txt into the symbols directory,
        // which the symbols mode below reads.
        cmd.addAll(List.of("-I", fw, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", symbols.toString()));
        if (extra) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs.keySet())));

        // Any change in flags, paths or the set of library res folders changes this key and forces
        // a rebuild.
        String key = String.join("\n", cmd);
        // Skips aapt only if the key matches, the apk exists and no file or directory under the
        // inputs is newer than the stamp; re-unpacked libraries count because their stamp files
        // are fresh.
        if (Files.exists(stamp) && Files.exists(apk) && Files.readString(stamp).equals(key)
                && newest(Stream.concat(Stream.of(res, manifest, main.resolve("assets")), libs.stream()).toArray(Path[]::new))
                        <= Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("AndroidPrep: resources up to date");
            return;
        }
        // Generated sources are cleared so R.java files for packages no longer present do not
        // remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        System.out.println("AndroidPrep: " + aapt + " package ... (" + pkgs.size() + " library packages)");
        Process p;
        try {
            // inheritIO sends aapt's output and errors straight to the build log.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + aapt + ": apt-get install aapt android-framework-res", e);
        }
        if (p.waitFor() != 0) {
            // The old stamp is removed so no earlier stamp can mark the failed outputs as current.
            Files.deleteIfExists(stamp);
            throw new IllegalStateException("aapt failed; command:\n" + String.join(" ", cmd));
        }
        if (!extra) {
            String appPkg = matchPkg(manifest);
            Map<String, String[]> merged = readSymbols(symbols.resolve("R.txt"));
            int missing = 0;
            for (Map.Entry<String, List<Path>> e : pkgs.entrySet()) {
                // The app's own R.java was already written by aapt, so a library sharing its
                // package gets none.
                if (e.getKey().equals(appPkg)) continue;
                missing += writeLibraryR(gen, e.getKey(), e.getValue(), merged);
            }
            if (missing > 0) System.out.println("AndroidPrep: " + missing + " library R symbols not in the merged table (kept their AAR values)");
        }
        // Written only after aapt and all library R files succeeded.
        Files.writeString(stamp, key);
    }

    static String matchPkg(Path manifest) throws IOException {
        Matcher m = PKG.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /** R.txt lines: "int[] styleable Foo { 0x.., 0x.. }", "int attr bar 0x7f040001" -> key "type/name" */
    static Map<String, String[]> readSymbols(Path rtxt) throws IOException {
        Map<String, String[]> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A limit of four fields keeps the value's spaces: "int[] styleable Foo { 0x1, 0x2 }"
            // gives int[], styleable, Foo and "{ 0x1, 0x2 }".
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            // A later line with the same type/name replaces an earlier one; the value pair is the
            // Java type and the literal.
            out.put(f[1] + "/" + f[2], new String[] {f[0], f[3]});
        }
        return out;
    }

    /**
     * Builds one R.java for pkg from the union of its libraries' R.txt files. It takes each value
     * from the merged table so IDs match the resources apk, and returns how many symbols the
     * merged table lacked.
     */
    static int writeLibraryR(Path gen, String pkg, List<Path> libs, Map<String, String[]> merged) throws IOException {
        // TreeMaps sort both inner class names and fields, so the output is stable between runs.
        Map<String, Map<String, String[]>> byType = new TreeMap<>();
        int missing = 0;
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            for (Map.Entry<String, String[]> e : readSymbols(rtxt).entrySet()) {
                String[] v = merged.get(e.getKey());
                // A symbol missing from the merged table keeps the value from the library's own
                // R.txt and is counted.
                if (v == null) { v = e.getValue(); missing++; }
                // Splits at the first slash only, e.g. "attr/lStar" gives class attr and field
                // lStar.
                String[] tn = e.getKey().split("/", 2);
                // A symbol declared in several libraries of the same package yields one field,
                // with the value from the last library read.
                byType.computeIfAbsent(tn[0], k -> new TreeMap<>()).put(tn[1], v);
            }
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from the AAR's R.txt */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String[]>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String[]> f : t.getValue().entrySet())
                sb.append("    public static ").append(f.getValue()[0]).append(' ').append(f.getKey()).append(" = ")
                  .append(f.getValue()[1]).append(";\n");
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Package dots become directories, e.g. a.b.c goes to a/b/c/R.java under gen.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        return missing;
    }

    // ------------------------------------------------------------------
    // AAR resources are written for aapt2; Debian's aapt (aapt1, Android 10)
    // needs these rewrites.  Applied once per unpacked AAR.
    // ------------------------------------------------------------------
    static void sanitize(Path res) throws Exception {
        // Loads the framework name set before fixValues and fixXmlFile read it.
        loadFrameworkResources();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.sorted().collect(Collectors.toList()); }
        for (Path dir : dirs) {
            // (1) -v30 and newer folders reference framework resources that the
            //     API 29 framework-res.apk lacks: drop them (defaults remain)
            Matcher v = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dir.getFileName().toString());
            // For example drawable-v31 (31 > 29) is deleted while values-v29 and layout-land are
            // kept.
            if (v.find() && Integer.parseInt(v.group(1)) > FW_API) { deleteTree(dir); continue; }
        }
        // Filled by fixValues while reading values files, then read when every file is written,
        // across all files of this res tree.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        // Listed after the folder deletions, so removed folders' files are neither parsed nor
        // rewritten.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
        Map<Path, Document> docs = new LinkedHashMap<>();
        // All files are parsed and fixed before any is written, so every macro definition is known
        // before references are replaced.
        for (Path f : files) docs.put(f, parse(f));
        for (Map.Entry<Path, Document> e : docs.entrySet()) {
            Path f = e.getKey(); Document d = e.getValue();
            // Resource type is the folder name up to the first dash, e.g. drawable-hdpi gives
            // drawable.
            String type = f.getParent().getFileName().toString().replaceFirst("-.*", "");
            if (type.equals("values")) fixValues(d, macros); else fixXmlFile(d, f, type);
        }
        for (Map.Entry<Path, Document> e : docs.entrySet()) {
            // The up to five replacement passes that follow resolve macros defined through other
            // macros; a reference is replaced only when followed by < or a quote, i.e. at the end
            // of element text or of an attribute value.
            String text = serialize(e.getValue());
            // (2) <macro> is aapt2-only: inline its value where it is used
            for (int i = 0; i < 5 && text.contains("@macro/"); i++)
                for (Map.Entry<String, String> m : macros.entrySet()) text = text.replace("@macro/" + m.getKey() + "<", m.getValue() + "<").replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
            // Every parsed file is rewritten in serialized form, changed or not.
            Files.writeString(e.getKey(), text);
        }
    }

    /**
     * Rewrites one values document in place, turning aapt2-only forms into ones aapt1 accepts and
     * collecting macro definitions into the shared map.
     */
    static void fixValues(Document d, Map<String, String> macros) {
        // Iterates a copied element list, so replacing or removing nodes does not disturb the
        // loop.
        for (Element el : elements(d.getDocumentElement())) {
            String tag = el.getTagName(), name = el.getAttribute("name");
            if (tag.equals("id")) {                                   // (3) <id name=x/> is aapt2 shorthand
                Element item = d.createElement("item");
                item.setAttribute("type", "id"); item.setAttribute("name", name);
                el.getParentNode().replaceChild(item, el);
            } else if (tag.equals("dimen") && el.getTextContent().trim().matches("-?[0-9.]+%p?")) {
                Element item = d.createElement("item");               // (8) aapt1: "Fraction types not allowed"
                item.setAttribute("type", "dimen"); item.setAttribute("name", name); item.setAttribute("format", "fraction");
                item.setTextContent(el.getTextContent().trim());
                el.getParentNode().replaceChild(item, el);
            } else if (tag.equals("macro")) {                         // (2)
                // A later macro with the same name, in this or another file, overwrites the
                // earlier value.
                macros.put(name, el.getTextContent().trim());
                el.getParentNode().removeChild(el);
            } else if (tag.equals("attr") && name.startsWith("android:")) {
                // substring(8) strips the "android:" prefix, e.g. android:lStar is looked up as
                // attr/lStar.
                if (!fwResources.contains("attr/" + name.substring(8))) el.getParentNode().removeChild(el); // (4)
                else el.removeAttribute("format");                    // (5) aapt1: "already defined"
            } else if (tag.equals("item") && name.startsWith("android:") && el.getParentNode() instanceof Element
                    && ((Element) el.getParentNode()).getTagName().equals("style")
                    && !fwResources.contains("attr/" + name.substring(8))) {
                el.getParentNode().removeChild(el);                   // (4) style item for a newer attr
            }
        }
    }

    /**
     * Rewrites one non-values resource document in place, dropping unknown framework attributes,
     * turning id references into declarations and extracting inline aapt:attr blocks into sibling
     * files.
     */
    static void fixXmlFile(Document d, Path f, String type) throws Exception {
        // (4) attributes the API 29 framework does not know
        for (Element el : elements(d.getDocumentElement())) {
            NamedNodeMap as = el.getAttributes();
            // Walks attributes from the end because removing one shifts the indexes of those after
            // it.
            for (int i = as.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) as.item(i);
                if (ANDROID_NS.equals(a.getNamespaceURI()) && !fwResources.contains("attr/" + a.getLocalName()))
                    el.removeAttributeNode(a);
                else if (a.getValue().startsWith("@id/"))             // (7) aapt1 wants ids declared before use
                    a.setValue("@+id/" + a.getValue().substring(4));
            }
        }
        // (6) inline <aapt:attr name="android:drawable"><vector .../></aapt:attr>: aapt2-only.
        //     Move each into its own file (same type) and reference it, as aapt2 does.
        String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
        // Counter for extracted files, e.g. ic_foo.xml yields ic_foo__aapt0.xml, ic_foo__aapt1.xml
        // and so on.
        int n = 0;
        NodeList inl;
        // Queried afresh on each pass because each removal changes the tree; the loop ends when no
        // aapt:attr remains.
        while ((inl = d.getElementsByTagNameNS(AAPT_NS, "attr")).getLength() > 0) {
            Element a = null;
            for (int i = 0; i < inl.getLength(); i++) {     // innermost first
                Element c = (Element) inl.item(i);
                if (c.getElementsByTagNameNS(AAPT_NS, "attr").getLength() == 0) { a = c; break; }
            }
            Element parent = (Element) a.getParentNode();
            Element child = null;
            // Only the first element child is extracted; text and further elements inside the
            // aapt:attr are dropped with it.
            for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
            String attrName = a.getAttribute("name");
            parent.removeChild(a);
            // An aapt:attr with no element child is simply removed and gets no reference.
            if (child == null) continue;
            String newName = base + "__aapt" + (n++);
            Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            // The child already went through the attribute pass above, so the extracted copy needs
            // no further cleanup.
            Element root = (Element) nd.importNode(child, true);
            // The new root must declare the android prefix itself, since the declaring ancestor is
            // not copied.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            nd.appendChild(root);
            Files.writeString(f.resolveSibling(newName + ".xml"), serialize(nd));
            String[] qn = attrName.split(":", 2);
            // An android: name is set in the android namespace, e.g.
            // android:drawable="@drawable/ic_foo__aapt0"; other names become plain attributes.
            if (qn.length == 2 && qn[0].equals("android")) parent.setAttributeNS(ANDROID_NS, attrName, "@" + type + "/" + newName);
            else parent.setAttribute(attrName, "@" + type + "/" + newName);
        }
    }

    /**
     * Returns the root followed by all its descendant elements in document order, copied out of
     * the live NodeList.
     */
    static List<Element> elements(Element root) {
        List<Element> out = new ArrayList<>(List.of(root));
        NodeList all = root.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) out.add((Element) all.item(i));
        return out;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getNamespaceURI, getLocalName and
        // getElementsByTagNameNS used in fixXmlFile.
        f0.setNamespaceAware(true);
        return f0.newDocumentBuilder().parse(f.toFile());
    }

    static String serialize(Document d) throws Exception {
        // An identity transform with UTF-8 output, used both for rewritten files and extracted
        // drawables.
        Transformer tr = TransformerFactory.newInstance().newTransformer();
        tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        StringWriter w = new StringWriter();
        tr.transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    static synchronized void loadFrameworkResources() throws Exception {
        // The set is filled once per run; later calls return at once.
        if (fwResources != null) return;
        fwResources = new HashSet<>();
        // Stderr is merged into stdout so reading one stream drains both and the process cannot
        // block on a full error pipe.
        Process p = new ProcessBuilder(AAPT, "dump", "resources", FW).redirectErrorStream(true).start();
        // A line containing "spec resource 0x... android:attr/lStar:" adds the key attr/lStar.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) fwResources.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Output is read to the end before waiting; an empty set counts as failure even when aapt
        // exits with 0.
        if (p.waitFor() != 0 || fwResources.isEmpty()) throw new IllegalStateException("aapt dump resources " + FW + " failed");
    }

    /**
     * Returns the latest mtime of any file or directory under the given roots, or 0 when none
     * exist; directory mtimes also catch deleted files.
     */
    static long newest(Path... roots) throws IOException {
        long max = 0;
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : s.collect(Collectors.toList())) max = Math.max(max, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return max;
    }

    static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty when
            // deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
