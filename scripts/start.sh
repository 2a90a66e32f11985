#!/usr/bin/env bash
# Starts the app under Robolectric and plays the Dart side: scripts/start.sh CALLS [ROWS.sql] (README).
set -euo pipefail
cd "$(dirname "$0")/.."
calls=$(realpath "$1"); rows=${2:+$(realpath "$2")}
MVN_OFFLINE=${MVN_OFFLINE-} python3 scripts/prepare.py >&2
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.calls="$calls" ${rows:+-Dstart.rows="$rows"} > target/start.log 2>&1 || { tail -50 target/start.log; exit 1; }
sed -n '/^started: /,/^\[INFO\] Tests run/p' target/start.log | grep -v '^\[INFO\]' | grep -v '^Intent = Intent'
