#!/bin/sh -e
# Packs the resources under R.java's ids, then builds and tests the app.
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int/{n=$4; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""$6+0"\"/>"} END{print "</resources>"}' src/main/java/com/garnetia/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn -B test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
