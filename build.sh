#!/bin/sh
# Pins resource ids to R.java, links them with aapt, tests under Robolectric.
set -e
mvn -q dependency:copy-dependencies
d=target/dependency
unzip -p $d/monitor-*.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\" />"}END{print "</resources>"}' src/main/java/in/g58/refills/R.java > src/main/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $d/android-all-*.jar -F target/resources.ap_
mvn -q test
