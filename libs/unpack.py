#!/usr/bin/env python3
"""Unpacks the copied AARs and jars in TARGET/deps: every class into TARGET/classes (the one jar
that this POM installs), each AAR's res/ into TARGET/aar/<name>/res and its manifest package
into TARGET/aar/packages.txt, for aapt."""
import os, re, shutil, sys, zipfile, io

target = sys.argv[1]
deps, classes, aar = (os.path.join(target, d) for d in ("deps", "classes", "aar"))
shutil.rmtree(aar, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
packages = []

def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            if n.endswith("/") or n.startswith("META-INF/") and not n.startswith("META-INF/services/") and not n.endswith(".kotlin_module"):
                continue
            out = os.path.join(classes, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(n))

for name in sorted(os.listdir(deps)):
    path = os.path.join(deps, name)
    if name.endswith(".jar"):
        unpack_jar(open(path, "rb").read())
        continue
    base = name[:-4]
    with zipfile.ZipFile(path) as z:
        names = z.namelist()
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        # the old support library's res are androidx's under the same names (a second copy clashes
        # in aapt): its R comes from those, by its package alone
        old = package.startswith("android.support.")
        if "classes.jar" in names:
            unpack_jar(z.read("classes.jar"))
        for n in names:
            if n.startswith("res/") and not n.endswith("/") and not old:
                out = os.path.join(aar, base, n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(n)
                if n.endswith(".xml"):  # Debian's aapt knows <item type="id">, not <id>
                    data = re.sub(rb"<id name=", b'<item type="id" name=', data)
                    # nor a framework attribute given a format again in a styleable
                    data = re.sub(rb'<attr format="[^"]*" name="android:', b'<attr name="android:', data)
                    # nor an id used in a layout before the line that makes it
                    data = re.sub(rb'"@id/', b'"@+id/', data)
                with open(out, "wb") as f:
                    f.write(data)
        if old or os.path.isdir(os.path.join(aar, base, "res")):
            packages.append((base, package))

with open(os.path.join(aar, "packages.txt"), "w") as f:
    for base, package in packages:
        f.write(f"{base} {package}\n")
