#!/usr/bin/env python3
"""Stand-in data for the grid/geoid download server (no grid server address is in the app).

Writes small but real GeoTIFF grids (float32, georeferenced, readable by PROJ) under the names the
PROJ database gives for a few geoids and one horizontal shift grid, plus grids.json, the index the
app checks downloads against (fileName, fileURL relative to the server, fileHashSHA1,
fileSizeByte). The values are smooth made-up surfaces, not survey data. The output is the same
bytes on every run, so the SHA-1s in the app's copy of the index match the served files.

Usage: make-grids.py INDEX_DIR SERVER_DIR
  writes INDEX_DIR/grids.json (the app's copy, in its GDAL data) and SERVER_DIR/grids/*.tif plus
  SERVER_DIR/grids.json (what run.sh serves)
"""
import hashlib
import json
import math
import os
import struct
import sys

# name, EPSG geographic CRS of the grid, west, north, step (deg), columns, rows, bands
GRIDS = [
    ("us_nga_egm96_15.tif", 4326, -180.0, 90.0, 15.0, 25, 13, "geoid"),
    ("us_nga_egm08_25.tif", 4326, -180.0, 90.0, 15.0, 25, 13, "geoid"),
    ("ch_swisstopo_chgeo2004_ETRS89_LN02.tif", 4258, 5.5, 48.0, 0.25, 23, 13, "geoid"),
    ("ch_swisstopo_CHENyx06_ETRS.tif", 4149, 5.5, 48.0, 0.25, 23, 13, "shift"),
    ("no_kv_HREF2018B_NN2000_EUREF89.tif", 4258, 4.0, 72.0, 0.5, 57, 30, "geoid"),
]


def values(kind, west, north, step, cols, rows, seed):
    bands = []
    if kind == "geoid":
        band = []
        for r in range(rows):
            lat = north - r * step
            for c in range(cols):
                lon = west + c * step
                band.append(40.0 * math.sin(math.radians(lat)) * math.cos(math.radians(lon)) + 5.0 + seed)
        bands.append(band)
    else:
        # latitude and longitude offsets in arc seconds
        for scale in (3.5, -1.2):
            band = []
            for r in range(rows):
                for c in range(cols):
                    band.append(scale + 0.01 * r - 0.02 * c)
            bands.append(band)
    return bands


def geotiff(epsg, west, north, step, cols, rows, bands, metadata):
    nbands = len(bands)
    data = b"".join(struct.pack("<%df" % len(b), *b) for b in bands)
    entries = []  # (tag, type, count, payload bytes)
    SHORT, LONG, DOUBLE, ASCII = 3, 4, 12, 2

    def add(tag, typ, vals):
        if typ == ASCII:
            payload = vals.encode("ascii") + b"\0"
            count = len(payload)
        else:
            fmt = {SHORT: "H", LONG: "I", DOUBLE: "d"}[typ]
            payload = struct.pack("<%d%s" % (len(vals), fmt), *vals)
            count = len(vals)
        entries.append((tag, typ, count, payload))

    strip = cols * rows * 4
    add(256, SHORT, [cols])
    add(257, SHORT, [rows])
    add(258, SHORT, [32] * nbands)
    add(259, SHORT, [1])
    add(262, SHORT, [1])
    add(273, LONG, [0] * nbands)  # patched below
    add(277, SHORT, [nbands])
    add(278, SHORT, [rows])
    add(279, LONG, [strip] * nbands)
    add(284, SHORT, [2])
    if nbands > 1:
        add(338, SHORT, [0] * (nbands - 1))
    add(339, SHORT, [3] * nbands)
    add(33550, DOUBLE, [step, step, 0.0])
    add(33922, DOUBLE, [0.0, 0.0, 0.0, west, north, 0.0])
    add(34735, SHORT, [1, 1, 0, 3, 1024, 0, 1, 2, 1025, 0, 1, 2, 2048, 0, 1, epsg])
    add(42112, ASCII, metadata)
    entries.sort(key=lambda e: e[0])

    header = 8
    ifd_size = 2 + 12 * len(entries) + 4
    extra_offset = header + ifd_size
    extras = b""
    offsets = {}
    for tag, typ, count, payload in entries:
        if len(payload) > 4:
            offsets[tag] = extra_offset + len(extras)
            extras += payload + (b"\0" if len(payload) % 2 else b"")
    data_offset = extra_offset + len(extras)
    strip_offsets = struct.pack("<%dI" % nbands, *[data_offset + i * strip for i in range(nbands)])
    ifd = struct.pack("<H", len(entries))
    for tag, typ, count, payload in entries:
        if tag == 273:
            payload = strip_offsets
        if len(payload) > 4:
            ifd += struct.pack("<HHII", tag, typ, count, offsets[tag])
            start = offsets[tag] - extra_offset
            if tag == 273:
                extras = extras[:start] + payload + extras[start + len(payload):]
        else:
            ifd += struct.pack("<HHI", tag, typ, count) + payload.ljust(4, b"\0")
    ifd += struct.pack("<I", 0)
    return b"II*\0" + struct.pack("<I", header) + ifd + extras + data


def metadata_for(kind):
    if kind == "geoid":
        return ('<GDALMetadata><Item name="TYPE">VERTICAL_OFFSET_GEOGRAPHIC_TO_VERTICAL</Item>'
                '<Item name="UNITTYPE" sample="0" role="unittype">metre</Item></GDALMetadata>')
    return ('<GDALMetadata><Item name="TYPE">HORIZONTAL_OFFSET</Item>'
            '<Item name="DESCRIPTION" sample="0" role="description">latitude_offset</Item>'
            '<Item name="DESCRIPTION" sample="1" role="description">longitude_offset</Item>'
            '<Item name="UNITTYPE" sample="0" role="unittype">arc-second</Item>'
            '<Item name="UNITTYPE" sample="1" role="unittype">arc-second</Item>'
            '<Item name="positive_value" sample="1">west</Item></GDALMetadata>')


def main(index_dir, out):
    grids_dir = os.path.join(out, "grids")
    os.makedirs(grids_dir, exist_ok=True)
    index = []
    for name, epsg, west, north, step, cols, rows, kind in GRIDS:
        body = geotiff(epsg, west, north, step, cols, rows,
                       values(kind, west, north, step, cols, rows, len(index)), metadata_for(kind))
        with open(os.path.join(grids_dir, name), "wb") as f:
            f.write(body)
        index.append({"fileName": name, "fileURL": "grids/" + name,
                      "fileHashSHA1": hashlib.sha1(body).hexdigest(), "fileSizeByte": len(body)})
    for directory in (index_dir, out):
        os.makedirs(directory, exist_ok=True)
        with open(os.path.join(directory, "grids.json"), "w") as f:
            json.dump(index, f, indent=1)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
