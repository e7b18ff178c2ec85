#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and compiles the resources with Debian's aapt.
# Arguments: the main AARs and the test AARs (each a ':'-separated list from maven-dependency-plugin),
# and the framework-res.apk to link against.
set -euo pipefail
main_aars=$1 test_aars=$2 framework=$3
target=target
rm -rf "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=() packages=()
unpack() { # aar, classes dir
  local aar=$1 out=$target/aars/$(basename "$1" .aar)
  mkdir -p "$out"
  unzip -qo "$aar" -d "$out"
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
  done
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
  fi
  if [ -s "$out/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
  fi
}
IFS=: read -r -a mains <<< "$main_aars"
IFS=: read -r -a tests <<< "$test_aars"
for aar in "${mains[@]}"; do [ -n "$aar" ] && unpack "$aar" "$target/classes"; done
for aar in "${tests[@]}"; do
  [ -n "$aar" ] || continue
  case ":$main_aars:" in *":$aar:"*) ;; *) unpack "$aar" "$target/test-classes" ;; esac
done

extra=$(IFS=:; echo "${packages[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J "$target/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"

base=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$target/resources.ap_
android_custom_package=com.torrerio.elementary5
PROPS
