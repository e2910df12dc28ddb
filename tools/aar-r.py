# Writes R.java for each AAR's package from its R.txt (library resources are not compiled by the old aapt):
# ids, attrs and the rest get distinct application-range values; styleable indexes are kept.
import sys, zipfile, re, os
aar_dir, out = sys.argv[1], sys.argv[2]
n = 0
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'): continue
    z = zipfile.ZipFile(os.path.join(aar_dir, name))
    if 'R.txt' not in z.namelist(): continue
    pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
    types = {}
    for line in z.read('R.txt').decode().splitlines():
        parts = line.split(' ', 3)
        if len(parts) < 4: continue
        kind, rtype, rname, value = parts
        if kind == 'int[]':
            vals = []
            for v in value.strip('{} ').split(','):
                v = v.strip()
                if not v: continue
                if int(v, 16) == 0:
                    n += 1; v = hex(0x7e000000 + n)
                vals.append(v)
            types.setdefault(rtype, []).append('public static final int[] %s = { %s };' % (rname, ', '.join(vals)))
        elif rtype == 'styleable':
            types.setdefault(rtype, []).append('public static final int %s = %s;' % (rname, value))
        else:
            n += 1
            types.setdefault(rtype, []).append('public static final int %s = %s;' % (rname, hex(0x7e000000 + n)))
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t, lines in types.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join('    ' + l for l in lines)))
        f.write('}\n')
