#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs that the dependency plugin copied to
# target/aars, puts their classes on the class path (target/classes), links the app's resources
# with theirs through Debian's aapt (one R for the app and one for each library package) and
# writes the file through which Robolectric finds the linked resources.
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$(cd "$1" && pwd)
framework=$2
base=$(cd "$target/.." && pwd)
app_package=com.quabezo.cyclonispasswordmanager.android

mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar"
res_dirs=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then
            (cd "$target/classes" && jar xf "$dir/classes.jar")
        fi
        # aapt v1 knows <item type="id"> but not the short form <id> of newer libraries
        if [ -d "$dir/res/values" ]; then
            sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g; s#<id name="\([^"]*\)" />#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages+=("$package")
    fi
done
# Kotlin finds the libraries' top-level functions through META-INF/*.kotlin_module: keep those
find "$target/classes/META-INF" -type f ! -name "*.kotlin_module" -delete 2>/dev/null || true

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_dirs[@]}" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_package
EOF
