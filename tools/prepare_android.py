#!/usr/bin/env python3
"""Build step for the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a class path, and Debian's aapt (v1) can't read some library resources as they
come. This script:
  1. unpacks the AARs that Maven copied to BUILD/aars: their classes.jar (and libs/*.jar) into
     BUILD/classes, their res/ into BUILD/res/<aar> with the fixes aapt v1 needs;
  2. stages src/main/res (navigation graphs become xml resources, as aapt v1 has no navigation type);
  3. links everything with aapt against Debian's framework-res.apk into BUILD/resources.ap_ and writes
     R.java for the app, plus an R class for each library package from its own R.txt;
  4. writes com/android/tools/test_config.properties so Robolectric finds the linked resources.
Usage: prepare_android.py PROJECT_DIR BUILD_DIR APP_PACKAGE
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

project, build, app_pkg = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
classes = os.path.join(build, "classes")
gen = os.path.join(build, "generated-sources", "r")


def unpack_classes(aar_zip, dest):
    for entry in aar_zip.namelist():
        if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
            import io
            with zipfile.ZipFile(io.BytesIO(aar_zip.read(entry))) as jar:
                for name in jar.namelist():
                    if name.endswith("/") or name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                        continue
                    target = os.path.join(dest, name)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as out:
                        out.write(jar.read(name))


def fix_xml(path, in_values):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    orig = text
    if in_values:
        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:)", r"<attr \1", text)
        text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    if text != orig:
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def stage_res(src, dest, rename=None):
    shutil.copytree(src, dest)
    for d in os.listdir(dest):
        full = os.path.join(dest, d)
        if rename and d in rename:
            target = os.path.join(dest, rename[d])
            os.makedirs(target, exist_ok=True)
            for f in os.listdir(full):
                shutil.move(os.path.join(full, f), os.path.join(target, f))
            os.rmdir(full)
            full = target
    for d in os.listdir(dest):
        full = os.path.join(dest, d)
        for f in os.listdir(full):
            if f.endswith(".xml"):
                fix_xml(os.path.join(full, f), d.startswith("values"))


def manifest_package(xml):
    m = re.search(r'package="([^"]+)"', xml)
    return m.group(1) if m else None


# 1. unpack the AARs
aars_dir = os.path.join(build, "aars")
aars = sorted(f for f in os.listdir(aars_dir) if f.endswith(".aar"))
stamp_val = hashlib.sha1("\n".join(aars).encode()).hexdigest()
stamp = os.path.join(build, "aar", ".stamp")
libs = []  # (name, package, res dir or None, R.txt text or None)
fresh = not (os.path.exists(stamp) and open(stamp).read() == stamp_val
             and os.path.exists(os.path.join(classes, "androidx", "appcompat")))
if fresh:
    shutil.rmtree(os.path.join(build, "aar"), ignore_errors=True)
for aar in aars:
    name = aar[:-4]
    out = os.path.join(build, "aar", name)
    if fresh:
        os.makedirs(out, exist_ok=True)
        with zipfile.ZipFile(os.path.join(aars_dir, aar)) as z:
            unpack_classes(z, classes)
            for entry in z.namelist():
                if entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                    z.extract(entry, out)
    pkg = manifest_package(open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read())
    res = os.path.join(out, "res")
    rtxt = os.path.join(out, "R.txt")
    libs.append((name, pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                 open(rtxt).read() if os.path.exists(rtxt) else None))
test_aars = os.path.join(build, "test-aars")
if fresh and os.path.isdir(test_aars):
    for aar in os.listdir(test_aars):
        with zipfile.ZipFile(os.path.join(test_aars, aar)) as z:
            unpack_classes(z, os.path.join(build, "test-aar-classes"))
if fresh:
    open(stamp, "w").write(stamp_val)

# 2. stage resources (library fixes applied once per unpack)
res_root = os.path.join(build, "res")
shutil.rmtree(os.path.join(res_root, "app"), ignore_errors=True)
stage_res(os.path.join(project, "src", "main", "res"), os.path.join(res_root, "app"),
          rename={"navigation": "xml"})
res_dirs = [os.path.join(res_root, "app")]
for name, pkg, res, _ in libs:
    if res:
        staged = os.path.join(res_root, name)
        if fresh or not os.path.isdir(staged):
            shutil.rmtree(staged, ignore_errors=True)
            stage_res(res, staged)
        res_dirs.append(staged)

manifest_src = open(os.path.join(project, "src", "main", "AndroidManifest.xml"), encoding="utf-8").read()
manifest = os.path.join(build, "AndroidManifest.xml")
with open(manifest, "w", encoding="utf-8") as f:
    f.write(manifest_src.replace("${applicationId}", app_pkg))
assets = os.path.join(project, "src", "main", "assets")
if not os.path.isdir(assets):
    assets = os.path.join(build, "assets")
    os.makedirs(assets, exist_ok=True)

# 3. link
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(build, "resources.ap_")
symbols = os.path.join(build, "rsymbols")
os.makedirs(symbols, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-J", gen,
       "-M", manifest, "-I", FRAMEWORK, "-F", apk, "-A", assets, "--output-text-symbols", symbols]
for d in res_dirs:
    cmd += ["-S", d]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

merged = {}
for line in open(os.path.join(symbols, "R.txt")):
    parts = line.rstrip("\n").split(" ", 3)
    if len(parts) == 4:
        merged[(parts[1], parts[2])] = (parts[0], parts[3])

app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
text = open(app_r).read()
nav = [n for (t, n) in merged if t == "xml" and n in
       [f[:-4] for f in os.listdir(os.path.join(project, "src", "main", "res", "navigation"))]] \
    if os.path.isdir(os.path.join(project, "src", "main", "res", "navigation")) else []
if nav:
    body = "".join("        public static final int %s = %s;\n" % (n, merged[("xml", n)][1]) for n in nav)
    text = text[:text.rstrip().rfind("}")] + "    public static final class navigation {\n" + body + "    }\n}\n"
    open(app_r, "w").write(text)

done = {app_pkg}
for name, pkg, _, rtxt in libs:
    if not pkg or pkg in done or rtxt is None:
        continue
    done.add(pkg)
    by_type = {}
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        kind, typ, rname = parts[0], parts[1], parts[2]
        kind, value = merged.get((typ, rname), (kind, parts[3] if kind == "int" else "{ }"))
        by_type.setdefault(typ, []).append("        public static %s %s = %s;\n" % (kind, rname, value))
    out = ["package %s;\n\npublic final class R {\n" % pkg]
    for typ in sorted(by_type):
        out.append("    public static final class %s {\n" % typ)
        out.extend(by_type[typ])
        out.append("    }\n")
    out.append("}\n")
    path = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("".join(out))

# 4. Robolectric's view of the linked app
props = os.path.join(classes, "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(props), exist_ok=True)
with open(props, "w") as f:
    f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
            "android_custom_package=%s\n" % (manifest, assets, apk, app_pkg))
