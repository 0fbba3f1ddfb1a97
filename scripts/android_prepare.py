#!/usr/bin/env python3
"""Android resource step of the Maven build (run at generate-sources).

Unpacks the AARs that Maven copied, puts their classes on the class path, compiles the app's
res with theirs through Debian's aapt 1, pins the ids of the committed R.java, writes an R class
per library package, the patched app R (aapt's attr/anim/styleable values) and Robolectric's
test config. BUILD.md in the project notes explains each rule.
"""
import argparse, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
SKIP_TYPES = {'attr', 'anim', 'styleable'}  # aapt 1 wants attr first (0x01): these cannot be pinned


def run(cmd):
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def aars(folder):
    """(group, artifact, version, path) of each AAR copied in repository layout."""
    found = []
    for path in sorted(glob.glob(os.path.join(folder, '**', '*.aar'), recursive=True)):
        parts = os.path.relpath(path, folder).split(os.sep)
        found.append(('.'.join(parts[:-3]), parts[-3], parts[-2], path))
    return found


def sanitize(res):
    """Rewrites aapt2-era res so that aapt 1 takes it."""
    for sub in os.listdir(res):
        m = re.search(r'-v(\d+)', sub)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, sub))
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id\s+name=', '<item type="id" name=', text)
        new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
    add_forward_ids(res, os.path.join(res, 'values', 'aapt1-ids.xml'))


def add_forward_ids(res, out):
    """aapt 1 fails on an @id/x that comes before its @+id/x: declare every @+id up front."""
    wanted, declared = set(), set()
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        if path == out:
            continue
        text = open(path, encoding='utf-8', errors='replace').read()
        wanted.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
        if os.path.basename(os.path.dirname(path)) == 'values':
            declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', text))
            declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', text))
    items = ''.join('    <item type="id" name="%s"/>\n' % n for n in sorted(wanted - declared))
    write(out, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % items)


def explode(aar, dest):
    stamp = os.path.join(dest, '.exploded-from')
    key = '%s %d' % (aar, os.path.getmtime(aar))
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if not name.startswith('jni/'):
                z.extract(name, dest)
    if os.path.isdir(os.path.join(dest, 'res')):
        sanitize(os.path.join(dest, 'res'))
    write(stamp, key)


def unpack_classes(dest_dir, jars, stamp_dir, key):
    stamp = os.path.join(stamp_dir, key.replace('/', '_'))
    if os.path.exists(stamp) and os.path.isdir(dest_dir):
        return
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith('/') or name.startswith('META-INF/versions/') or name.endswith('module-info.class'):
                    continue
                if name.startswith('META-INF/') and (name.endswith(('.MF', '.SF', '.RSA', '.DSA'))):
                    continue
                target = os.path.join(dest_dir, name)
                data = z.read(name)
                if name.startswith('META-INF/services/') and os.path.exists(target):
                    lines = open(target, 'rb').read().splitlines()
                    data = b'\n'.join(lines + [l for l in data.splitlines() if l not in lines]) + b'\n'
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, 'wb') as f:
                    f.write(data)
    write(stamp, key)


def pom_deps(local_repo, group, artifact, version):
    pom = os.path.join(local_repo, group.replace('.', '/'), artifact, version, '%s-%s.pom' % (artifact, version))
    if not os.path.exists(pom):
        return set()
    text = re.sub(r'xmlns="[^"]+"', '', open(pom, encoding='utf-8').read(), count=1)
    deps = set()
    for d in ET.fromstring(text).findall('./dependencies/dependency'):
        deps.add((d.findtext('groupId'), d.findtext('artifactId')))
    return deps


def consumers_first(libs, local_repo):
    keys = {(g, a) for g, a, _, _ in libs}
    deps = {(g, a): pom_deps(local_repo, g, a, v) & keys for g, a, v, _ in libs}
    order, seen = [], set()

    def visit(k):
        if k in seen:
            return
        seen.add(k)
        for d in sorted(deps[k]):
            visit(d)
        order.append(k)
    for k in sorted(keys):
        visit(k)
    return list(reversed(order))  # dependencies were appended first


def read_symbols(path):
    """aapt text symbols: {(type, name): value text} in file order."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return symbols


def committed_r(path):
    """{(type, name): text value} of the committed R.java."""
    text = open(path, encoding='utf-8').read()
    values = {}
    for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', text, re.S):
        for m in re.finditer(r'public static int(\[\])? (\w+) = (\{[^}]*\}|-?\d+);', cls.group(2)):
            values[(cls.group(1), m.group(2))] = m.group(3)
    return text, values


def java_array(value):
    nums = re.findall(r'0x[0-9a-fA-F]+|\d+', value)
    return '{ ' + ', '.join(str(int(n, 0)) for n in nums) + ' }'


def aapt(manifest, res_dirs, assets, out_dir, apk=None):
    cmd = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if apk:
        cmd += ['-F', apk]
    os.makedirs(out_dir, exist_ok=True)
    run(cmd + ['-J', out_dir, '--output-text-symbols', out_dir])
    return read_symbols(os.path.join(out_dir, 'R.txt'))


def main():
    p = argparse.ArgumentParser()
    p.add_argument('--basedir', required=True)
    p.add_argument('--build-dir', required=True)
    p.add_argument('--package', required=True)
    p.add_argument('--local-repo', default=os.path.expanduser('~/.m2/repository'))
    a = p.parse_args()
    base, build = a.basedir, a.build_dir
    android = os.path.join(build, 'android')
    res = os.path.join(base, 'src/main/res')
    assets = os.path.join(base, 'src/main/assets')
    committed = os.path.join(base, 'src/main/java', a.package.replace('.', '/'), 'R.java')

    # 1. AARs: explode, classes onto the class path (test-only ones onto the test class path)
    main_libs = aars(os.path.join(android, 'aar-main'))
    main_keys = {(g, x) for g, x, _, _ in main_libs}
    test_libs = [l for l in aars(os.path.join(android, 'aar-test')) if (l[0], l[1]) not in main_keys]
    lib_dir = {}
    for libs, classes in ((main_libs, 'classes'), (test_libs, 'test-classes')):
        for g, x, v, path in libs:
            dest = os.path.join(android, 'exploded', g, x)
            explode(path, dest)
            lib_dir[(g, x)] = dest
            jars = [j for j in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
                    if os.path.exists(j)]
            unpack_classes(os.path.join(build, classes), jars, os.path.join(android, 'class-stamps'),
                           '%s:%s:%s:%s' % (classes, g, x, v))

    # 2. res dirs: app first, then the stubs' libraries, then the AARs consumers first
    lib_res, lib_packages = [], {}
    for stub in sorted(glob.glob(os.path.join(base, 'stubs/res/*'))):
        lib_res.append(stub)
        lib_packages[stub] = os.path.basename(stub)
    for key in consumers_first(main_libs, a.local_repo):
        dest = lib_dir[key]
        if os.path.isdir(os.path.join(dest, 'res')):
            lib_res.append(os.path.join(dest, 'res'))
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml')).read()).group(1)
            lib_packages[os.path.join(dest, 'res')] = pkg
    app_ids = os.path.join(android, 'app-ids-res')
    add_forward_ids(res, os.path.join(app_ids, 'values', 'aapt1-ids.xml'))
    for stub in glob.glob(os.path.join(base, 'stubs/res/*')):
        add_forward_ids(stub, os.path.join(android, 'stub-ids-res', os.path.basename(stub), 'values', 'aapt1-ids.xml'))
    stub_ids = sorted(glob.glob(os.path.join(android, 'stub-ids-res', '*')))

    manifest = os.path.join(android, 'AndroidManifest.xml')
    write(manifest, open(os.path.join(base, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
          .replace('${applicationId}', a.package))

    # 3. pass 1 learns the merged table; the committed ids are then pinned for pass 2
    dirs = [app_ids, res] + stub_ids + lib_res
    pass1 = aapt(manifest, dirs, assets, os.path.join(android, 'pass1'))
    r_text, r_values = committed_r(committed)
    style_names = {}
    for d in [res] + lib_res:
        for path in glob.glob(os.path.join(d, 'values*', '*.xml')):
            for n in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
                style_names[n.replace('.', '_')] = n
    pins, missing = [], []
    by_value = {}
    for (t, n), v in r_values.items():
        if t in SKIP_TYPES:
            continue
        if by_value.setdefault(v, (t, n)) != (t, n):
            sys.exit('committed R gives %s and %s/%s one id' % (by_value[v], t, n))
        if (t, n) in pass1:
            real = style_names.get(n, n) if t == 'style' else n
            pins.append((t, real, n, int(v)))
        else:
            missing.append('%s/%s' % (t, n))
    lines = []
    for t, real, _, v in sorted(pins):
        if t == 'id':
            lines.append('    <item type="id" name="%s"/>' % real)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, real, v))
    pinned = os.path.join(android, 'pinned-res')
    write(os.path.join(pinned, 'values', 'public.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    write(os.path.join(android, 'r-java-missing-from-res.txt'), '\n'.join(sorted(missing)) + '\n')

    pass2 = aapt(manifest, [pinned] + dirs, assets, os.path.join(android, 'pass2'),
                 apk=os.path.join(android, 'resources.ap_'))
    wrong = ['%s/%s' % (t, n) for t, _, n, v in pins if int(pass2[(t, n)][1], 0) != v]
    if wrong:
        sys.exit('aapt did not keep the committed ids of: ' + ', '.join(wrong))

    # 4. one R class per library package, with its own symbols and pass 2's values
    out = os.path.join(build, 'generated-sources', 'aapt')
    per_package = {}
    for d, pkg in lib_packages.items():
        rtxt = os.path.join(os.path.dirname(d), 'R.txt')
        if os.path.exists(rtxt):
            names = set(read_symbols(rtxt))
        elif d.startswith(os.path.join(base, 'stubs')):
            names = {k for k in pass2 if stub_defines(d, k)}
        else:
            names = set(pass2)
        per_package.setdefault(pkg, set()).update(names & set(pass2))
    for pkg, names in per_package.items():
        if pkg == a.package or not names:
            continue
        classes = {}
        for t, n in sorted(names):
            kind, value = pass2[(t, n)]
            value = java_array(value) if kind == 'int[]' else str(int(value, 0))
            classes.setdefault(t, []).append('    public static final %s %s = %s;' % (kind, n, value))
        body = '\n'.join('  public static final class %s {\n%s\n  }' % (t, '\n'.join(f)) for t, f in sorted(classes.items()))
        write(os.path.join(out, pkg.replace('.', '/'), 'R.java'),
              'package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, body))

    # 5. the committed R with aapt's attr, anim and styleable values, compiled over it after compile
    def patch(m):
        t = m.group('cls')

        def field(f):
            key = (t, f.group(2))
            if t in SKIP_TYPES and key in pass2:
                kind, value = pass2[key]
                return 'public static int%s %s = %s;' % (f.group(1) or '', f.group(2),
                                                          java_array(value) if kind == 'int[]' else str(int(value, 0)))
            return f.group(0)
        return re.sub(r'public static int(\[\])? (\w+) = (\{[^}]*\}|-?\d+);', field, m.group(0))
    patched = re.sub(r'public static final class (?P<cls>\w+) \{.*?\n  \}', patch, r_text, flags=re.S)
    write(os.path.join(android, 'r-patched', a.package.replace('.', '/'), 'R.java'), patched)

    # 6. what Robolectric reads
    write(os.path.join(build, 'generated-test-resources/android/com/android/tools/test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
          % (manifest, os.path.join(android, 'resources.ap_'), assets, a.package))


def stub_defines(res_dir, key):
    t, n = key
    for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        text = open(path, encoding='utf-8').read()
        if folder == t and os.path.splitext(os.path.basename(path))[0] == n:
            return True
        if t == 'id' and '@+id/%s"' % n in text:
            return True
        if folder == 'values' and re.search(r'<%s\s+name="%s"' % (t, n.replace('_', '[._]')), text):
            return True
    return False


if __name__ == '__main__':
    main()
