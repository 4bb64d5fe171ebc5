#!/usr/bin/env bash
# Makes the app's assets folder for the build: a copy of src/main/assets plus gdaldata/proj.db, the
# PROJ database of Debian's proj-data (8 MB, so it is copied here instead of being committed). App
# copies the assets to <filesDir>/gdaldata at start and points GDAL/PROJ there (GdalEnvironment);
# LoadEpsgDatabase lists its coordinate systems and the CRS classes read it with SQL.
#
# The copy marks PROJ's geodetic CRSs of type 'other' (the 12 planetocentric IAU_2015 ones, which
# GDAL lists as OSR_CRS_TYPE_OTHER) deprecated: LoadEpsgDatabase skips deprecated entries and
# stops at a type it doesn't know, and the database the app was made for had no such entries.
#
# Usage: gdal-assets.sh <project basedir> <build directory> [proj.db]
#   writes <build directory>/assets (for aapt -A and Robolectric's android_merged_assets).
set -euo pipefail

BASE=$(cd "$1" && pwd)
BUILD=$(mkdir -p "$2" && cd "$2" && pwd)
PROJ_DB=${3:-/usr/share/proj/proj.db}
ASSETS=$BUILD/assets

[ -f "$PROJ_DB" ] || { echo "gdal-assets: $PROJ_DB not found (apt-get install -y proj-data libgdal32)" >&2; exit 1; }

rm -rf "$ASSETS" && mkdir -p "$ASSETS"
cp -R "$BASE/src/main/assets/." "$ASSETS/"
mkdir -p "$ASSETS/gdaldata"
cp "$PROJ_DB" "$ASSETS/gdaldata/proj.db"
chmod u+w "$ASSETS/gdaldata/proj.db"
python3 - "$ASSETS/gdaldata/proj.db" <<'PY'
import sqlite3, sys
db = sqlite3.connect(sys.argv[1])
db.execute("UPDATE geodetic_crs SET deprecated = 1 WHERE type = 'other'")
db.commit()
db.close()
PY
# the grid index the app checks downloads against, and the grid files its download server stand-in serves
python3 "$BASE/stubs/gridserver/make-grids.py" "$ASSETS/gdaldata" "$BUILD/gridserver"
echo "gdal-assets: $ASSETS ($(du -sh "$ASSETS" | cut -f1))"
