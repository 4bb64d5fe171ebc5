#!/usr/bin/env bash
# Starts or stops the receiver stand-in (server.js) in the background:
#   stubs/receiver/run.sh start   installs its npm packages when missing, starts it, waits until it answers
#   stubs/receiver/run.sh stop    stops the one it started (pid file)
# RECEIVER_ADDRESS (default 127.0.0.2), RECEIVER_PORT (80), RECEIVER_NAME, RECEIVER_TYPE and RECEIVER_TICK_MS
# choose where it listens and what it says it is. Its output goes to stubs/receiver/receiver.log. When a stand-in
# already answers at that address, start leaves it be (and stop leaves it to whoever started it).
set -euo pipefail
cd "$(dirname "$0")"
ADDRESS=${RECEIVER_ADDRESS:-127.0.0.2}
PORT=${RECEIVER_PORT:-80}
PIDFILE=receiver.pid
LOG=receiver.log
running() { [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; }
answers() {
  node -e "require('http').get('http://$ADDRESS:$PORT/info/', r => process.exit(r.statusCode === 200 ? 0 : 1)).on('error', () => process.exit(1))"
}
case "${1:-}" in
  start)
    if running || answers; then exit 0; fi
    [ -d node_modules ] || npm ci --no-audit --no-fund --silent >&2
    ip link set lo multicast on 2>/dev/null || true
    RECEIVER_ADDRESS=$ADDRESS RECEIVER_PORT=$PORT nohup node server.js >"$LOG" 2>&1 &
    echo $! >"$PIDFILE"
    for _ in $(seq 1 100); do
      if answers; then exit 0; fi
      running || break
      sleep 0.1
    done
    echo "The receiver stand-in did not start:" >&2
    cat "$LOG" >&2
    exit 1
    ;;
  stop)
    if running; then
      pid=$(cat "$PIDFILE")
      kill "$pid"
      for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
    fi
    rm -f "$PIDFILE"
    ;;
  *)
    echo "usage: $0 start|stop" >&2
    exit 2
    ;;
esac
