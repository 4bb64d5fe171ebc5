#!/usr/bin/env bash
# Stand-in for the grid/geoid download server the app's GridDownloadLoader asks (no address is in
# the app; its setting, the system property reachview.gridServer, defaults to this one): a plain
# HTTP server on loopback serving target/gridserver (grids.json and grids/*.tif, made at build time
# by make-grids.py).
#   run.sh start   starts it in the background unless it is running (address: GRID_SERVER_ADDR,
#                  default 127.0.0.3:8083)
#   run.sh stop    stops the one this script started
set -euo pipefail
cd "$(dirname "$0")/../.."
ADDR=${GRID_SERVER_ADDR:-127.0.0.3:8083}
PIDFILE=target/gridserver.pid
case "${1:-start}" in
  start)
    [ -d target/gridserver ] || python3 stubs/gridserver/make-grids.py target/assets/gdaldata target/gridserver
    if [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then exit 0; fi
    python3 -m http.server --bind "${ADDR%:*}" "${ADDR#*:}" --directory target/gridserver >target/gridserver.log 2>&1 &
    echo $! >"$PIDFILE"
    ;;
  stop)
    [ -f "$PIDFILE" ] && kill "$(cat "$PIDFILE")" 2>/dev/null || true
    rm -f "$PIDFILE"
    ;;
esac
