#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root. Unzips the AARs that Maven copied to
# target/aar and puts their classes in target/classes, where kotlinc, javac and surefire see them;
# compiles src/main/res with Debian's aapt (v1) into the R classes and the resource apk; writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
  dir="$T/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name=".."/> in values.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# aapt v1 knows no navigation resource type, and no @id/x ahead of its @+id/x.
cp -r src/main/res "$T/res"
if [ -d "$T/res/navigation" ]; then
  mkdir -p "$T/res/xml"
  mv "$T/res/navigation"/* "$T/res/xml/"
  rmdir "$T/res/navigation"
fi
find "$T/res" -name '*.xml' -exec sed -i -e 's#@navigation/#@xml/#g' -e 's#"@id/#"@+id/#g' {} +

# The stand-ins' own resources (stubs/res) get their R in the stand-in's package.
if [ -d stubs/res ]; then
  res_args+=(-S stubs/res)
  packages+=(nl.invissvenska.numberpickerpreference)
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S "$T/res" "${res_args[@]}" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bn.mitemp2
EOF
