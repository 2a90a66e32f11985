#!/usr/bin/env bash
# The whole build on a clean checkout: AARs onto the class path, R and resources, compile, tests (README).
set -euo pipefail
cd "$(dirname "$0")/.."
python3 scripts/prepare.py
mvn -B ${MVN_ARGS:-} test
