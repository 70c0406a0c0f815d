#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars: classes.jar and libs/*.jar into target/classes (the compile
   and test classpath), res/ into target/aar-res with the mechanical rewrites that Debian's aapt v1 needs.
   AARs that only the tests use (target/aars-test) go into target/test-classes.
2. Runs aapt over src/main/AndroidManifest.xml, src/main/res, src/main/assets and the AARs' res, writing the resource
   APK that Robolectric reads (target/resources.ap_) and R.txt.
3. Writes the R classes: the full R for the manifest package and each app package that the code names
   (tools/r-packages.txt), and for each AAR an R holding the names of its own R.txt, with the final ids.
   They are compiled once into target/r-classes and copied into target/classes.
Steps 2 and 3 are skipped when no input changed since the last run.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(TARGET, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for e in j.namelist():
                        if os.path.basename(aar).startswith("material-calendarview-") and e.endswith(".class"):
                            target = os.path.join(dest, jetify(e.encode()).decode())
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as f:
                                f.write(jetify_class(j.read(e)))
                        elif (e.endswith(".class") and not e.startswith("META-INF/")) or e.endswith(".kotlin_module"):
                            j.extract(e, dest)
                os.remove(tmp)


# material-calendarview 1.4.3 (the version the registry serves) is built on the support library's ViewPager; the app
# runs AndroidX. What the Jetifier would do on a Gradle build: its class names point at the AndroidX classes.
SUPPORT_TO_ANDROIDX = [(b"android/support/v4/view/", b"androidx/viewpager/widget/"),
                       (b"android/support/v4/util/", b"androidx/collection/"),
                       (b"android/support/annotation/", b"androidx/annotation/")]


def jetify(text):
    for old, new in SUPPORT_TO_ANDROIDX:
        text = text.replace(old, new)
    return text


def jetify_class(data):
    """The class file with the names in its constant pool's Utf8 entries mapped by jetify."""
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    out, i, n = bytearray(data[:10]), 10, 1
    count = int.from_bytes(data[8:10], "big")
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = jetify(data[i + 3:i + 3 + length])
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


def rewrite_res(folder):
    """The smallest rewrites that let aapt v1 read AndroidX/material/places resources."""
    for path in glob.glob(os.path.join(folder, "**/*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if "/values" in path:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<font name="([^"]+)"([^>]*)>(.*?)</font>', r'<item type="font" name="\1"\2>\3</item>', new, flags=re.S)
        elif "/layout" in path:
            new = new.replace('="@id/', '="@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
    return re.search(r'package="([^"]+)"', manifest).group(1)


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    main_names = {os.path.basename(a) for a in aars}
    classes = os.path.join(TARGET, "classes")
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        stamp = os.path.join(TARGET, "aar-res", name + ".done")
        res = os.path.join(TARGET, "aar-res", name)
        if not os.path.exists(stamp):
            unpack_classes(aar, classes)
            shutil.rmtree(res, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                for e in z.namelist():
                    if e.startswith("res/") or e == "R.txt":
                        z.extract(e, res)
            rewrite_res(res)
            open(stamp, "w").close()
        libs.append((aar, res))
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars-test", "*.aar"))):
        stamp = os.path.join(TARGET, "aars-test", os.path.basename(aar) + ".done")
        if os.path.basename(aar) not in main_names and not os.path.exists(stamp):
            unpack_classes(aar, os.path.join(TARGET, "test-classes"))
            open(stamp, "w").close()
    return libs


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for f in sorted(glob.glob(os.path.join(p, "**"), recursive=True)) if os.path.isdir(p) else [p]:
            if os.path.isfile(f):
                h.update(f.encode())
                with open(f, "rb") as fh:
                    h.update(fh.read())
    return h.hexdigest()


def r_java(package, symbols, names=None):
    """R.java text from aapt's R.txt rows, limited to names (type, name) when given."""
    by_type = {}
    for kind, typ, name, value in symbols:
        if names is not None and (typ, name) not in names:
            continue
        by_type.setdefault(typ, []).append((kind, name, value))
    out = ["package %s;\n\npublic final class R {" % package]
    for typ in sorted(by_type):
        out.append("  public static final class %s {" % typ)
        for kind, name, value in by_type[typ]:
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, value))
            else:
                out.append("    public static final int %s = %s;" % (name, value))
        out.append("  }")
    out.append("}\n")
    return "\n".join(out)


def read_symbols(path):
    rows = []
    with open(path) as f:
        for line in f:
            m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
            if m:
                rows.append(m.groups())
    return rows


def resources(libs):
    res_dirs = [RES] if os.path.isdir(RES) else []
    res_dirs += [os.path.join(r, "res") for _, r in libs if os.path.isdir(os.path.join(r, "res"))]
    packages_file = os.path.join(ROOT, "tools", "r-packages.txt")
    inputs = [MANIFEST, RES, ASSETS, packages_file, __file__] + [a for a, _ in libs]
    key = digest(inputs)
    stamp = os.path.join(TARGET, "r-classes.sha1")
    r_classes = os.path.join(TARGET, "r-classes")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(r_classes):
        shutil.copytree(r_classes, os.path.join(TARGET, "classes"), dirs_exist_ok=True)
        return
    gen = os.path.join(TARGET, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    subprocess.run(cmd, check=True)
    symbols = read_symbols(os.path.join(gen, "R.txt"))
    src = os.path.join(TARGET, "r-src")
    shutil.rmtree(src, ignore_errors=True)

    def write(package, text):
        folder = os.path.join(src, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write(text)

    manifest_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    app_packages = {manifest_package}
    if os.path.exists(packages_file):
        app_packages |= {l.strip() for l in open(packages_file) if l.strip() and not l.startswith("#")}
    for package in sorted(app_packages):
        write(package, r_java(package, symbols))
    for aar, res in libs:
        package = aar_package(aar)
        if package in app_packages:
            continue
        rtxt = os.path.join(res, "R.txt")
        names = {(row[1], row[2]) for row in read_symbols(rtxt)} if os.path.exists(rtxt) else set()
        write(package, r_java(package, symbols, names))
    shutil.rmtree(r_classes, ignore_errors=True)
    os.makedirs(r_classes)
    files = glob.glob(os.path.join(src, "**/R.java"), recursive=True)
    subprocess.run(["javac", "-nowarn", "-J-Xmx4g", "--release", "17", "-d", r_classes] + files, check=True)
    shutil.copytree(r_classes, os.path.join(TARGET, "classes"), dirs_exist_ok=True)
    with open(stamp, "w") as f:
        f.write(key)


def kotlinc_args():
    """Argument files for the Kotlin compiler runs of pom.xml (main and test)."""
    plugin = os.path.join(TARGET, "kotlin-plugins", "kotlin-parcelize-compiler-2.1.21.jar")
    common = ["-Xplugin=" + plugin, "-Xnullability-annotations=@android.annotation:warn", "-no-stdlib", "-no-reflect",
              "-jvm-target", "17", "-nowarn"]
    classes, test_classes = os.path.join(TARGET, "classes"), os.path.join(TARGET, "test-classes")
    compile_cp = open(os.path.join(TARGET, "compile.cp")).read().strip()
    test_cp = open(os.path.join(TARGET, "test.cp")).read().strip()
    runs = {"main": (compile_cp + os.pathsep + classes, classes, [os.path.join(TARGET, "app-src"), os.path.join(ROOT, "stubs")]),
            "test": (test_cp + os.pathsep + classes + os.pathsep + test_classes, test_classes, [os.path.join(ROOT, "src/test/java"), os.path.join(ROOT, "tools/start")])}
    for name, (cp, out, sources) in runs.items():
        # The tests see the app's internal members, as Gradle's test compilations do.
        friends = ["-Xfriend-paths=" + classes] if name == "test" else []
        with open(os.path.join(TARGET, "kotlinc-%s.args" % name), "w") as f:
            f.write("\n".join(common + friends + ["-cp", cp, "-d", out] + sources) + "\n")


def main():
    os.makedirs(os.path.join(TARGET, "classes"), exist_ok=True)
    os.makedirs(os.path.join(TARGET, "test-classes"), exist_ok=True)
    os.makedirs(os.path.join(TARGET, "aar-res"), exist_ok=True)
    libs = unpack_aars()
    resources(libs)
    kotlinc_args()


main()
