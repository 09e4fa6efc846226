#!/usr/bin/env python3
"""Index of the project's classes, factories, modules and injected fields (for gen.py)."""
import os, re, json, sys

ROOTS = ['src/main/java', 'stubs']
KT_BUILTIN = {
    'Int': 'java.lang.Integer', 'Long': 'java.lang.Long', 'Boolean': 'java.lang.Boolean',
    'String': 'java.lang.String', 'Float': 'java.lang.Float', 'Double': 'java.lang.Double',
    'Unit': 'kotlin.Unit', 'Any': 'java.lang.Object', 'List': 'java.util.List',
    'MutableList': 'java.util.List', 'Map': 'java.util.Map', 'Set': 'java.util.Set',
    'MutableMap': 'java.util.Map', 'MutableSet': 'java.util.Set', 'CharSequence': 'java.lang.CharSequence',
    'Collection': 'java.util.Collection', 'Short': 'java.lang.Short', 'Byte': 'java.lang.Byte',
    'Char': 'java.lang.Character', 'Number': 'java.lang.Number', 'Throwable': 'java.lang.Throwable',
}
JAVA_LANG = {'String', 'Integer', 'Long', 'Boolean', 'Object', 'Float', 'Double', 'Void', 'Runnable',
             'CharSequence', 'Throwable', 'Number', 'Character', 'Short', 'Byte', 'Iterable'}

files = {}      # path -> info
ALIASES = {}
classes = {}    # fqn -> info


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', lambda m: re.sub(r'[^\n]', ' ', m.group(0)), s, flags=re.S)
    s = re.sub(r'(?m)//[^\n]*', '', s)
    return s


def split_top(s, sep=','):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<([{':
            depth += 1
        elif ch in '>)]}':
            depth -= 1
        if ch == sep and depth == 0:
            out.append(cur); cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur)
    return out


def match_paren(s, i):
    """s[i] == '(' -> index of matching ')'."""
    depth = 0
    for j in range(i, len(s)):
        if s[j] == '(':
            depth += 1
        elif s[j] == ')':
            depth -= 1
            if depth == 0:
                return j
    return -1


def parse_file(path):
    src = open(path, encoding='utf-8', errors='replace').read()
    code = strip_comments(src)
    kt = path.endswith('.kt')
    m = re.search(r'(?m)^\s*package\s+([\w.]+)', code)
    pkg = m.group(1) if m else ''
    imports, aliases = {}, {}
    for im in re.finditer(r'(?m)^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+(\w+))?\s*;?', code):
        full, al = im.group(1), im.group(2)
        if al:
            aliases[al] = full
        else:
            imports[full.split('.')[-1]] = full
    info = {'path': path, 'pkg': pkg, 'imports': imports, 'aliases': aliases, 'kt': kt, 'decls': []}
    # declarations with nesting by brace depth
    decl_re = re.compile(r'\b(?:(data|sealed|abstract|open|enum|inner|private|internal|public|final|static|annotation|protected)\s+)*(class|interface|object)\s+(\w+)')
    depth = 0
    stack = []  # (depth_at_decl, fqn)
    pending = None
    i = 0
    tokens = re.finditer(r'[{}]|' + decl_re.pattern, code)
    for t in tokens:
        s = t.group(0)
        if s == '{':
            depth += 1
            if pending:
                stack.append((depth, pending)); pending = None
        elif s == '}':
            while stack and stack[-1][0] == depth:
                stack.pop()
            depth -= 1
        else:
            kind = t.group(2); name = t.group(3)
            mods = code[max(0, t.start() - 60):t.start() + len(s)]
            if kind == 'object' and re.search(r'companion\s+object\s*$', code[max(0, t.start()-20):t.end()]):
                pass
            if kind == 'class' and code[max(0, t.start()-2):t.start()].endswith('::'):
                continue
            if re.match(r'\.class', code[t.end():t.end()+1]):
                continue
            outer = stack[-1][1] if stack else None
            fqn = (outer + '.' + name) if outer else (pkg + '.' + name if pkg else name)
            d = {'fqn': fqn, 'name': name, 'kind': kind, 'file': path, 'start': t.start(), 'end': t.end(),
                 'abstract': bool(re.search(r'\b(abstract|sealed)\b', s)) or kind == 'interface',
                 'enum': 'enum' in s, 'kt': kt}
            info['decls'].append(d)
            if fqn not in classes:
                classes[fqn] = d
            pending = fqn
            # a declaration without a body (e.g. `class X(...)` or `interface X`) : pending is replaced by the next
    info['code'] = code
    files[path] = info
    for m in re.finditer(r'(?m)^typealias\s+(\w+)\s*=\s*([\w.<>]+)', code):
        ALIASES[pkg + '.' + m.group(1)] = (m.group(2), path)
    return info


def resolve_simple(name, finfo, local_nested=None):
    if name in finfo['aliases']:
        return finfo['aliases'][name]
    head, _, rest = name.partition('.')
    if head in finfo['aliases']:
        return finfo['aliases'][head] + ('.' + rest if rest else '')
    if head in finfo['imports']:
        return finfo['imports'][head] + ('.' + rest if rest else '')
    # nested within this file
    for d in finfo['decls']:
        if d['name'] == head and d['fqn'] != finfo['pkg'] + '.' + head:
            cand = d['fqn'] + ('.' + rest if rest else '')
            return cand
    cand = (finfo['pkg'] + '.' + name) if finfo['pkg'] else name
    if cand in classes or (finfo['pkg'] + '.' + head) in classes:
        return cand
    if finfo['kt'] and head in KT_BUILTIN and not rest:
        return KT_BUILTIN[head]
    if head in JAVA_LANG and not rest:
        return 'java.lang.' + head
    if '.' in name and name.split('.')[0][:1].islower():
        return name  # already qualified
    return cand


def resolve_type(t, finfo):
    """type expression -> (erased fqn, full string with resolved args)"""
    t = t.strip()
    t = re.sub(r'@[\w.]+(\([^)]*\))?\s*', '', t)
    t = t.replace('?', '').strip()
    t = re.sub(r'^(final\s+)', '', t)
    if t.startswith('javax.inject.Provider<') or t.startswith('Provider<'):
        pass
    m = re.match(r'([\w.]+)\s*(<(.*)>)?\s*(\[\])?$', t, re.S)
    if not m:
        return t, t
    head = m.group(1)
    fq = resolve_simple(head, finfo)
    if head in ('int', 'long', 'boolean', 'float', 'double', 'short', 'byte', 'char') and not finfo['kt']:
        fq = {'int': 'java.lang.Integer', 'long': 'java.lang.Long', 'boolean': 'java.lang.Boolean',
              'float': 'java.lang.Float', 'double': 'java.lang.Double', 'short': 'java.lang.Short',
              'byte': 'java.lang.Byte', 'char': 'java.lang.Character'}[head]
    if m.group(3):
        args = [resolve_type(re.sub(r'^(out|in)\s+', '', a.strip()), finfo)[1] if a.strip() != '*' else '?'
                for a in split_top(m.group(3))]
        return fq, fq + '<' + ','.join(args) + '>'
    return fq, fq


def kt_params(plist, finfo):
    out = []
    for p in split_top(plist):
        p = p.strip()
        if not p:
            continue
        p = re.sub(r'@[\w.:]+(\([^)]*\))?\s*', '', p)
        p = re.sub(r'^((private|public|protected|internal|override|open|vararg)\s+)*', '', p)
        p = re.sub(r'^(val|var)\s+', '', p)
        m = re.match(r'(\w+)\s*:\s*(.+?)(\s*=.*)?$', p, re.S)
        if not m:
            out.append({'name': '?', 'type': '?', 'raw': p}); continue
        e, full = resolve_type(m.group(2), finfo)
        out.append({'name': m.group(1), 'erased': e, 'type': full, 'default': bool(m.group(3)),
                    'nullable': '?' in m.group(2), 'raw': m.group(2).strip()})
    return out


def java_params(plist, finfo):
    out = []
    for p in split_top(plist):
        p = p.strip()
        if not p:
            continue
        p = re.sub(r'@[\w.]+(\([^)]*\))?\s*', '', p)
        p = re.sub(r'^final\s+', '', p)
        m = re.match(r'(.+?)\s+(\w+)$', p, re.S)
        if not m:
            continue
        typ = m.group(1).strip()
        prov = False
        mm = re.match(r'(?:javax\.inject\.)?(Provider|Lazy|dagger\.Lazy)\s*<(.+)>$', typ, re.S)
        if mm:
            prov = mm.group(1)
            typ = mm.group(2)
        e, full = resolve_type(typ, finfo)
        out.append({'name': m.group(2), 'erased': e, 'type': full, 'wrap': prov, 'raw': typ})
    return out


def primary_ctor(d):
    """Kotlin primary constructor params of declaration d, or None."""
    finfo = files[d['file']]
    code = finfo['code']
    i = d['end']
    # skip type params
    rest = code[i:i + 400]
    m = re.match(r'\s*(<[^{(]*?>)?\s*((?:@\w+\s*)*(?:(?:private|internal|public|protected)\s+)?(?:@\w+\s+)*constructor\s*)?\(', rest, re.S)
    if not m:
        return [] if d['kind'] == 'class' else None
    j = i + m.end() - 1
    k = match_paren(code, j)
    return kt_params(code[j + 1:k], finfo)


def scan():
    for root in ROOTS:
        for dp, dn, fn in os.walk(root):
            for f in fn:
                if f.endswith('.kt') or f.endswith('.java'):
                    parse_file(os.path.join(dp, f))


if __name__ == '__main__':
    scan()
    print(len(files), len(classes))
