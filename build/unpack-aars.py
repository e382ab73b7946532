#!/usr/bin/env python3
"""Puts the classes of each AAR in a folder on the class path and writes an R class for each AAR
from its R.txt (Maven resolves AARs but never puts them on a class path).

Usage: unpack-aars.py AAR_DIR CLASSES_OUT R_SOURCES_OUT
"""
import io, os, re, sys, zipfile, zlib

aar_dir, classes_out, r_out = sys.argv[1:4]
# R.txt gives every id 0x0, but views use ids as tag keys (View.setTag needs an app id): each id
# name gets one non-zero value, the same in every library, outside the app's 0x7f package.
ids = {}


def id_value(name):
    if name not in ids:
        value = 0x7e000000 | (zlib.crc32(name.encode()) & 0xffffff)
        while value in ids.values():
            value += 1
        ids[name] = value
    return hex(ids[name])


for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not name.endswith(".aar"):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        entries = aar.namelist()
        if "classes.jar" in entries:
            with zipfile.ZipFile(io.BytesIO(aar.read("classes.jar"))) as jar:
                for entry in jar.namelist():
                    if not entry.endswith("/") and not entry.startswith("META-INF/"):
                        jar.extract(entry, classes_out)
        if "R.txt" not in entries:
            continue
        manifest = aar.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        types = {}
        for line in aar.read("R.txt").decode("utf-8").splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4:
                types.setdefault(parts[1], []).append((parts[0], parts[2], parts[3]))
    folder = os.path.join(r_out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as out:
        out.write(f"package {package};\n\npublic final class R {{\n")
        for kind, fields in types.items():
            out.write(f"    public static final class {kind} {{\n")
            for java_type, field, value in fields:
                if kind == "id" and value == "0x0":
                    value = id_value(field)
                out.write(f"        public static {java_type} {field} = {value.replace('{', 'new int[] {')};\n")
            out.write("    }\n")
        out.write("}\n")
