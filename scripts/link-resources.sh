#!/usr/bin/env bash
# Unpacks the androidx and Material AARs that Maven copied into target/aar (their classes into
# target/classes, the test ones into target/test-classes) and links the app's resources with
# Debian's aapt, which writes R for the app and for every library into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
res=() packages=()
unpack() { # $1: folder of AARs, $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
}
unpack target/aar target/classes
unpack target/aar-test target/test-classes
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
