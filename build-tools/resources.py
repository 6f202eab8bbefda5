#!/usr/bin/env python3
"""Compiles the app's resources with the unpacked libraries' ones through Debian's aapt.

Usage: resources.py AAR_FILES AAR_DIR WORK_DIR R_SOURCES_DIR
Unpacks each AAR of AAR_FILES into AAR_DIR (classes.jar for the class paths, res/, the manifest),
copies each library's res/ into WORK_DIR, filtered so that aapt 1 reads it, then
writes R.java for the app and every library package (R_SOURCES_DIR) and the resource apk that
Robolectric loads (WORK_DIR/resources.ap_). The project's own files are never changed.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

def collect_macros(res):
    macros = {}
    for folder, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml"):
                text = open(os.path.join(folder, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    return macros

def dedupe_styleables(text):
    def fix(block):
        seen = set()
        def attr(m):
            name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            tag = m.group(0)
            if name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            return tag
        return re.sub(r'<attr\s[^>]*?/>', attr, block.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", fix, text, flags=re.S)

def filter_file(text, kind, macros):
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    if kind == "values":
        text = dedupe_styleables(text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if kind == "layout":
        text = text.replace('"@id/', '"@+id/')
    return text

def copy_res(src, dst):
    macros = collect_macros(src)
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) > 29:
            continue
        kind = folder.split("-")[0]
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if name.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                open(d, "w", encoding="utf-8").write(filter_file(text, kind, macros))
            else:
                shutil.copyfile(s, d)

def unpack(aar_files, aar_dir):
    for name in sorted(os.listdir(aar_files)):
        lib, aar = os.path.join(aar_dir, name[:-4]), os.path.join(aar_files, name)
        stamp = os.path.join(lib, ".unpacked")
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(lib, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry in ("classes.jar", "AndroidManifest.xml") or entry.startswith(("res/", "assets/")):
                    z.extract(entry, lib)
        if not os.path.exists(os.path.join(lib, "classes.jar")):
            zipfile.ZipFile(os.path.join(lib, "classes.jar"), "w").close()
        open(stamp, "w").close()

def restore_lstar(r_dir):
    """android:lStar is newer than the framework aapt links against, so it is filtered out of the
    styleables; androidx.core still reads R.styleable.ColorStateListItem_android_lStar: point it at
    the index of the library's own lStar attribute."""
    for folder, _, files in os.walk(r_dir):
        for name in files:
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"public static final int ColorStateListItem_lStar = (\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar = " + m.group(1) + ";")
                open(path, "w", encoding="utf-8").write(text)

def main(aar_files, aar_dir, work, r_out):
    unpack(aar_files, aar_dir)
    lib_res, packages = [], []
    os.makedirs(work, exist_ok=True)
    for lib in sorted(os.listdir(aar_dir)):
        manifest = os.path.join(aar_dir, lib, "AndroidManifest.xml")
        res = os.path.join(aar_dir, lib, "res")
        if not os.path.isfile(manifest) or not os.path.isdir(res) or not os.listdir(res):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        dst = os.path.join(work, lib)
        shutil.rmtree(dst, ignore_errors=True)
        copy_res(res, dst)
        lib_res.append(dst)
        if package not in packages:
            packages.append(package)
    r_new = r_out + ".new"
    shutil.rmtree(r_new, ignore_errors=True)
    os.makedirs(r_new)
    assets = os.path.join(ROOT, "src/main/assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res")]
    for res in lib_res:
        cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages), "-J", r_new, "-F", os.path.join(work, "resources.ap_.new")]
    subprocess.run(cmd, check=True)
    os.replace(os.path.join(work, "resources.ap_.new"), os.path.join(work, "resources.ap_"))
    restore_lstar(r_new)
    shutil.rmtree(r_out, ignore_errors=True)
    os.replace(r_new, r_out)

if __name__ == "__main__":
    main(*sys.argv[1:5])
