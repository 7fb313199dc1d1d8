#!/usr/bin/env bash
# Build step run by Maven before compiling: unpacks the AARs that Maven resolved (their classes go to
# target/classes), makes their resources readable to Debian's aapt v1, has aapt make the app's R and
# the resource apk that Robolectric reads, gives each library package an R over the app's, and builds
# the JNI library of the stand-in for the .NET runtime (stubs/).
# Arguments: the class path file written by dependency:build-classpath, the android-all jar, java.home.
set -euo pipefail
shopt -s nullglob
t=target
gen=$t/generated-sources/r
rm -rf $t/aar $gen
mkdir -p $t/aar $t/classes $gen
res=() pkgs=()
for a in $(tr ':' '\n' < "$1" | grep '\.aar$'); do
	d=$t/aar/$(basename "$a" .aar)
	unzip -qo "$a" -d "$d"
	for j in "$d"/classes.jar "$d"/libs/*.jar; do
		unzip -qo "$j" -d $t/classes
	done
	pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
	[ -d "$d/res" ] && res+=(-S "$d/res")
done

# What aapt v1 refuses in these libraries: <id> elements, material's macros, format= on android:
# attributes, @id/ before its @+id/ in a layout, and percentages as dimens.
perl -0777 -i -pe '
	BEGIN { for my $f (@ARGV) { open my $h, "<", $f; local $/; my $x = <$h>; $m{$1} = $2 while $x =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g } }
	s/<macro name="[^"]*">[^<]*<\/macro>//g;
	s/\@macro\/(\w+)/$m{$1}/g;
	s/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
	s/<attr format="[^"]*" (name="android:)/<attr $1/g;
	s/<dimen name=("[^"]*")>([\d.]+%)<\/dimen>/<item name=$1 type="dimen" format="fraction">$2<\/item>/g;
	s/"\@id\//"\@+id\//g if $ARGV =~ m{/res/layout};
' $(find $t/aar/*/res -name '*.xml')

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$2" -J $gen -F $t/resources.ap_

app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
r=$gen/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
kinds=$(sed -n 's/^ *public static class \(\w*\) {/\1/p' "$r")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
	[ "$p" = "$app" ] && continue
	mkdir -p "$gen/${p//.//}"
	{
		echo "package $p;"
		echo "public final class R {"
		for k in $kinds; do echo "	public static class $k extends $app.R.$k {}"; done
		echo "}"
	} > "$gen/${p//.//}/R.java"
done

gcc -O2 -fPIC -shared -I"$3/include" -I"$3/include/linux" stubs/mono/android/runtime.c -o $t/classes/libmonostub.so -lffi
