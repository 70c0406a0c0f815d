#!/bin/sh
# The start command: runs DabangApp and SplashActivity under Robolectric against the local API stand-in
# (stubs/server), prints each screen's texts and saves its PNG under target/start (tools/start/StartScreen.kt).
# usage: tools/start/start.sh [--owner|--tenant] ['tap:<view id or text>;type:<view id>=<text>;back;open:<uri>;allow']
cd "$(dirname "$0")/../.." || exit 1
session=visitor
if [ "$1" = "--owner" ]; then session=owner; shift; fi
if [ "$1" = "--tenant" ]; then session=tenant; shift; fi
exec mvn -q test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.session="$session" -Dstart.actions="${1:-}" -Dstart.out=target/start
