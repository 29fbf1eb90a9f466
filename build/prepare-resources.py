#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path,
makes their resources readable by Debian's aapt 1, links them with the app's own resources, and
compiles the R classes aapt writes. Argument: the build directory (target/)."""
import glob, os, re, shutil, subprocess, sys

target = sys.argv[1]
root = os.path.dirname(target)
for aar_file in glob.glob(os.path.join(target, 'aar', '*.aar')):
    subprocess.run(['unzip', '-qo', aar_file, '-d', aar_file[:-4]], check=True)
aars = sorted(d for d in glob.glob(os.path.join(target, 'aar', '*')) if os.path.isdir(d))
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
libres = os.path.join(target, 'lib-res')
gen = os.path.join(target, 'generated-sources', 'r')
for d in (classes, test_classes):
    os.makedirs(d, exist_ok=True)
shutil.rmtree(libres, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

# 1. classes.jar of each AAR (androidx.test is test-only)
for aar in aars:
    jar = os.path.join(aar, 'classes.jar')
    if os.path.exists(jar):
        dest = test_classes if os.path.basename(aar) in ('monitor', 'espresso-idling-resource') else classes
        subprocess.run(['unzip', '-qo', jar, '-d', dest], check=True)

# 2. the libraries' resources, rewritten for aapt 1
def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0

macros, packages, res_dirs = {}, [], []
for aar in aars:
    if not os.path.isdir(os.path.join(aar, 'res')):
        continue
    manifest = open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    dest = os.path.join(libres, os.path.basename(aar))
    for folder in os.listdir(os.path.join(aar, 'res')):
        if api_level(folder) < 30:
            shutil.copytree(os.path.join(aar, 'res', folder), os.path.join(dest, folder))
    if os.path.isdir(dest):
        res_dirs.append(dest)
    for f in glob.glob(os.path.join(dest, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value

def styleable_fix(match):
    seen, out = set(), []
    for line in match.group(0).split('\n'):
        attr = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if attr and '/>' in line:
            if attr.group(1) in seen:
                continue
            seen.add(attr.group(1))
            if attr.group(1) == 'android:lStar':
                line = line.replace('android:lStar"', 'android_lStar" format="float"')
            elif attr.group(1).startswith('android:'):
                line = re.sub(r'\s+format="[^"]*"', '', line)
        out.append(line)
    return '\n'.join(out)

for f in glob.glob(os.path.join(libres, '*', '*', '*.xml')):
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], text)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable_fix, new, flags=re.S)
    new = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', new)
    if os.path.basename(os.path.dirname(f)).startswith('layout'):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)

# 3. aapt: the resource package Robolectric loads, and R for the app and each library
framework = '/usr/share/android-framework-res/framework-res.apk'
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-I', framework, '-J', gen, '-F', apk, '-S', os.path.join(root, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(cmd, check=True)
r_files = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + r_files, check=True)

# 4. where Robolectric finds the app's manifest and resources
config = os.path.join(test_classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as out:
    out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.quavifen.nexnode\n'
              % (os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), apk))
