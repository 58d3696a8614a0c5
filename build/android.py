#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources).

Puts the classes of each AAR dependency on the class path (target/classes, or
target/test-classes for test-only AARs), links the app's res/ and the AARs' res/
with Debian's aapt (v1) into constant R classes and a resources apk, and writes the
test_config.properties that Robolectric reads to find them.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'biz.enon.tra.uae'
R_PACKAGES = ['com.elroro.tra', 'app.tra.uaepass', 'com.cyberen.happinessmeter']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
out = os.path.join(target, 'android')
res_root = os.path.join(out, 'libres')


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar_file, zipfile.ZipFile(jar_file) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith('/') and (not entry.startswith('META-INF/')
                                                        or entry.endswith('.kotlin_module')):
                            jar.extract(entry, dest)


def fix_values(text):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    for name in re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text):
        text = text.replace('@dimen/' + name + '<', '@fraction/' + name + '<')
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                  r'<item name="\1" type="fraction">\2%</item>', text)
    return text


def copy_res(aar, name):
    """Copies the AAR's res/ (less folders above API 29) with aapt v1's fixes; returns (dir, package)."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        entries = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not entries:
            return None, package
        dest = os.path.join(res_root, name)
        for entry in entries:
            folder = entry.split('/')[1]
            version = re.search(r'-v(\d+)$', folder)
            if version and int(version.group(1)) > 29:
                continue
            data = z.read(entry)
            path = os.path.join(dest, entry[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if entry.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = fix_values(text)
                elif folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
        return dest, package


def main():
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(res_root)
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    lib_res, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar'))):
        unpack_classes(aar, classes)
        res, package = copy_res(aar, os.path.basename(aar)[:-4])
        if res:
            lib_res.append(res)
            packages.append(package)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', 'test', '*.aar'))):
        unpack_classes(aar, test_classes)

    # The app's res first, then material and appcompat, so that their duplicates win over the rest.
    def rank(path):
        base = os.path.basename(path)
        return 0 if base.startswith('material-') else 1 if base.startswith('appcompat-') else 2
    lib_res.sort(key=rank)
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(out, 'resources.ap_')
    extra = [p for p in [APP_PACKAGE] + R_PACKAGES[1:] + sorted(set(packages)) if p != R_PACKAGES[0]]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-S', os.path.join(root, 'src', 'main', 'res')]
    for res in lib_res:
        cmd += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--custom-package', R_PACKAGES[0], '--extra-packages', ':'.join(extra),
            '-J', r_dir, '-F', apk]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, R_PACKAGES[0]))


main()
