#!/usr/bin/env bash
# Called by pom.xml (generate-sources): puts the AARs' classes on the class paths and builds the
# resource table (target/app.ap_) and the R classes with aapt.
set -e
T=target
mkdir -p $T/classes $T/test-classes

# Each AAR (copied by maven-dependency-plugin) is unzipped beside itself once, and its jars into the
# classes dir of its scope. Kotlin needs META-INF/*.kotlin_module; multi-release parts are dropped.
unpack() {
  for aar in $T/aar/$1/*.aar; do
    d=${aar%.aar}
    [ -e "$d/.done" ] && continue
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' '*module-info.class'
    done
    # The framework-res here is API 29: no android:lStar, and aapt v1 wants ids as items.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
    touch "$d/.done"
  done
}
unpack main $T/classes
unpack test $T/test-classes

res=() pkgs=()
for d in $T/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
# aapt knows no attribute newer than API 29, so it gets the manifest without dataExtractionRules.
sed -E 's/\s*android:dataExtractionRules="[^"]*"//' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -M $T/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/app.ap_
# The first commit holds these two in src/main/java.
rm $T/generated-sources/r/com/elritra/simikongjianliulanqi/R.java $T/generated-sources/r/androidx/viewpager/R.java
