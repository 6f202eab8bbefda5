#!/usr/bin/env python3
"""Builds the native stand-ins of stubs/native for the machine the build runs on.

Usage: native.py JAVA_HOME OUT_DIR
Each stubs/native/NAME.c becomes OUT_DIR/libLIB.so for each library name LIB that its header
comment gives (the name the Java code passes to System.loadLibrary)."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

def main(java_home, out):
    src = os.path.join(ROOT, "stubs/native")
    os.makedirs(out, exist_ok=True)
    for name in sorted(os.listdir(src)):
        if not name.endswith(".c"):
            continue
        path = os.path.join(src, name)
        head = open(path, encoding="utf-8").read(2000)
        names = re.findall(r"\blib(-?\w+)\.so", head) or re.findall(r'loadLibrary\("([^"]+)"\)', head)
        for lib in names:
            target = os.path.join(out, "lib%s.so" % lib)
            subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", os.path.join(java_home, "include"),
                            "-I", os.path.join(java_home, "include", "linux"), "-o", target, path], check=True)

if __name__ == "__main__":
    main(*sys.argv[1:3])
