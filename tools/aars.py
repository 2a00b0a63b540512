#!/usr/bin/env python3
"""Build step (generate-sources): makes the AARs that Maven copied to target/aars usable.

Unzips each AAR's classes.jar and libs/*.jar into target/classes, runs Debian's aapt over the app's
manifest and resources plus every AAR's res/ to make R (target/generated-sources/r) and the resource
table target/resources.ap_, and writes Robolectric's com/android/tools/test_config.properties."""
import os, re, subprocess, sys, zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
aars, unpacked, classes = (os.path.join(target, d) for d in ('aars', 'aar', 'classes'))
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
os.makedirs(classes, exist_ok=True)

res_dirs, packages = [], []
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith('.aar'):
        continue
    out = os.path.join(unpacked, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        aar.extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [m for m in z.namelist() if not m.startswith('META-INF/')])
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', manifest,
       '-S', os.path.join(base, 'src', 'main', 'res')]
for res in res_dirs:
    cmd += ['-S', res]
if packages:
    cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', framework, '-F', apk]
subprocess.run(cmd, check=True)

with open(manifest, encoding='utf-8') as f:
    package = re.search(r'package="([^"]+)"', f.read()).group(1)
config = os.path.join(target, 'generated-test-resources', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
            % (apk, manifest, package))
