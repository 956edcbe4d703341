#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar: unpacks them, puts
# their classes where javac, kotlinc and surefire see them, and compiles the app's resources with
# the libraries' through Debian's aapt into the package that Robolectric loads.
set -euo pipefail
out=target
rm -rf "$out/aar/x" "$out/generated-sources/r"
mkdir -p "$out/aar/x" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$out"/aar/*.aar; do
    dir="$out/aar/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*' 2>/dev/null
    done
    if [ -d "$dir/res" ]; then
        # aapt1 refuses <id name=".."/> and a format on an android: attr in a declare-styleable.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
            -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay --no-crunch \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --min-sdk-version 21 --target-sdk-version 34 \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
# The app's R is the committed src/main/java/com/example/smartbrain/R.java.
rm "$out/generated-sources/r/com/example/smartbrain/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.example.smartbrain
PROPS
