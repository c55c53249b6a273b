#!/bin/sh
# Unpacks the library AARs copied to target/aars (classes into target/classes, resources beside
# them) and makes R with aapt from the app's resources and theirs.
set -e
cd "$(dirname "$0")"
out=target
rm -rf $out/aar-x $out/generated-sources/r
mkdir -p $out/aar-x $out/classes $out/generated-sources/r
res=""
pkgs=""
for aar in $out/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar-x/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $out/classes
  done
  if [ -d "$dir/res" ]; then
    # Debian's aapt rejects <id name=".."/> in values: write it the older way.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "com.google.android.material" ] && pkgs="$pkgs${pkgs:+:}$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $out/generated-sources/r -F $out/resources.ap_
