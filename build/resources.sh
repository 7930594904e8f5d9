#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root. It
#  1. puts the classes of the AARs that the dependency plugin copied on the class paths;
#  2. links src/main/res with the AARs' res/ through Debian's aapt: R classes in
#     target/generated-sources/r, the resource package in target/resources.ap_;
#  3. writes Robolectric's test_config.properties for that package.
set -euo pipefail
T=target
A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. classes: each AAR's classes go to the output folders, which head the class paths
#    (androidx.test:monitor, which Robolectric brings, to the tests' folder only)
if [ ! -f $A/stamp ] || [ -n "$(find $A/files build/resources.sh -newer $A/stamp)" ]; then
  rm -rf $A/x && mkdir -p $A/x $T/classes $T/test-classes
  for f in $A/files/*.aar; do
    n=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$A/x/$n"
    out=$T/classes
    case "$n" in monitor-*) out=$T/test-classes ;; esac
    for j in "$A/x/$n/classes.jar" "$A/x/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $out -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (viewModels, lifecycleScope) through its module file
      [ -f "$j" ] && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $out 2>/dev/null || true; }
    done
  done
  touch $A/stamp
fi

# 2. resources: aapt v1 reads the AARs' res/ after three rewrites of the build's own copy
RES=$T/aar/res
rm -rf $RES && mkdir -p $RES
args=() packages=()
for d in $A/x/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$n"
    find "$RES/$n" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$RES/$n" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find "$RES/$n" -name '*.xml' -path '*/values*' -exec perl -0pi -e 's#(<declare-styleable.*?</declare-styleable>)#($x=$1)=~s/<attr\b[^>]*name="android:[^>]*>/($y=$&)=~s!\s+format="[^"]*"!!;$y/ge;$x#gse' {} +
    args+=(-S "$RES/$n")
  fi
  # androidx.recyclerview keeps the first commit's R (src/main/java/androidx/recyclerview/R.java)
  [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I $FRAMEWORK -F $T/resources.ap_

# 3. Robolectric's binary resource mode
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melbeto.screen.recorder
EOF
