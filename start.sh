#!/usr/bin/env bash
# start.sh [--deep-link URI] [TEXT_TO_TAP ...]: starts the AniList stand-in, launches MainActivity under
# Robolectric against it, fires the deep link, taps the texts in turn, prints the texts on screen and
# writes target/screenshot.png (see src/test/java/com/evvalin/zenratia/StartApp.kt).
set -euo pipefail
cd "$(dirname "$0")"
link=""
if [ "${1:-}" = "--deep-link" ]; then link=$2; shift 2; fi
taps=$(IFS='|'; echo "$*")
bash bootstrap-aars.sh >/dev/null
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.deepLink="$link" -Dstart.taps="$taps" >target/start.log 2>&1 \
  || { tail -50 target/start.log; exit 1; }
cat target/screen.txt
echo "screenshot: target/screenshot.png"
