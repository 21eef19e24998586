#!/usr/bin/env python3
"""Build step (generate-sources): what the Android Gradle plugin would do for resources.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files into target/aar/<name>/,
   and its classes.jar and libs/*.jar into target/classes (javac and surefire see them there).
   Classes that still name the old support library (SmartRefreshLayout 2.x) are rewritten to the
   androidx names, as an Android build's Jetifier does.
2. Rewrites the few AAR resource forms that Debian's aapt (aapt1) can't read.
3. Runs aapt once: R.java for the app, the project's other module packages and every library with
   resources (target/generated-sources/r), and the resource apk Robolectric reads (target/resources.ap_).
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
AARS = os.path.join(T, "aar")
CLASSES = os.path.join(T, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = ["com.qr.common", "org.schabi.newpipe"]


def unpack():
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aar-files", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AARS, name)
        stamp = os.path.join(out, ".unpacked")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith(".class") and not n.startswith("META-INF/"):
                            data = z.read(n)
                            if b"android/support/" in data:
                                data = jetify(data)
                            target = os.path.join(CLASSES, n)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, "wb") as f:
                                f.write(data)
        fix_resources(os.path.join(out, "res"))
        open(stamp, "w").close()


JETIFIER = [  # old support-library names -> androidx (longest first)
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/annotation/", "androidx/annotation/"),
]


def jetify(data):
    """Rewrites the class file's constant-pool strings from support-library names to androidx."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            if tag in (5, 6):
                k += 1
        k += 1
    out.append(data[i:])
    return b"".join(out)


def sub_file(path, pairs):
    with open(path, encoding="utf-8") as f:
        s = f.read()
    t = s
    for pat, rep in pairs:
        t = re.sub(pat, rep, t, flags=re.S)
    if t != s:
        with open(path, "w", encoding="utf-8") as f:
            f.write(t)


def fix_resources(res):
    if not os.path.isdir(res):
        return
    for d in glob.glob(os.path.join(res, "*-v3?")) + glob.glob(os.path.join(res, "*-v3?-*")):
        shutil.rmtree(d, ignore_errors=True)
    for xml in glob.glob(os.path.join(res, "values*", "*.xml")):
        sub_file(xml, [
            (r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>'),
            (r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>'),
            (r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1'),
            (r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1'),
            (r'<attr name="android:lStar"', r'<attr name="android_lStar"'),
            (r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>'),
        ])
    for xml in glob.glob(os.path.join(res, "color*", "*.xml")):
        sub_file(xml, [(r'\s+android:lStar="[^"]*"', '')])


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def declared_ids(res_dirs):
    """Every @+id/ used in library layouts, declared once so that overlays resolve; and the
    attr that stands in for android:lStar, which framework-res.apk predates."""
    ids = set()
    for res in res_dirs:
        for xml in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(xml, encoding="utf-8", errors="ignore") as f:
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', f.read()))
    gen = os.path.join(T, "generated-res", "values")
    os.makedirs(gen, exist_ok=True)
    with open(os.path.join(gen, "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.write('  <attr name="android_lStar" format="float"/>\n')
        for i in sorted(ids):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')
    return os.path.dirname(gen)


def aapt():
    libs, packages = [], []
    for d in sorted(glob.glob(os.path.join(AARS, "*"))):
        res = os.path.join(d, "res")
        rtxt = os.path.join(d, "R.txt")
        if os.path.isdir(res) and os.listdir(res):
            libs.append(res)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            p = package_of(os.path.join(d, "AndroidManifest.xml"))
            if p and p not in packages:
                packages.append(p)
    gen_res = declared_ids(libs)
    rdir = os.path.join(T, "generated-sources", "r")
    tmp = rdir + ".new"
    shutil.rmtree(tmp, ignore_errors=True)
    os.makedirs(tmp)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for r in libs:
        cmd += ["-S", r]
    cmd += ["-S", os.path.join(gen_res, "")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", tmp,
            "--extra-packages", ":".join(OWN_PACKAGES + packages),
            "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd)
    if r.returncode != 0:
        sys.exit("aapt failed")
    shutil.rmtree(rdir, ignore_errors=True)
    os.rename(tmp, rdir)


if __name__ == "__main__":
    unpack()
    aapt()
