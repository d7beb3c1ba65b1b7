#!/usr/bin/env python3
"""Writes src/main/resources/data/levels.bin and data.bin from levels.txt and data.txt.

Format (big-endian, as read by Variables.loadArrays): a short count, then the arrays; a short
array is a short n and n shorts, an int array a short n and n ints, an int 2D array a short row
count and that many int arrays. The syntax of the two sources is described at their tops.
Run: python3 src/main/data/convert.py
"""
import os
import struct
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, '..', 'resources', 'data')
SECTIONS = ['short', 'int', 'int2d', 'int3d', 'short2d', 'short3d']
FIELDS = {0: 3, 2: 7, 3: 8}


def lines(name):
	"""Yields (line number, words) of the non-empty lines of a source file, comments removed."""
	with open(os.path.join(HERE, name), encoding='utf-8') as f:
		for no, line in enumerate(f, 1):
			words = line.split('#', 1)[0].split()
			if words:
				yield no, words


def number(word):
	"""Parses decimal, 0x hex (32-bit, wrapped to signed) or '<n>p' (n * 2880)."""
	if word.endswith('p'):
		return int(word[:-1]) * 2880
	value = int(word, 0)
	return value - (1 << 32) if value >= (1 << 31) else value


def short_array(values):
	return struct.pack('>h', len(values)) + struct.pack('>%dh' % len(values), *values)


def int_array(values):
	return struct.pack('>h', len(values)) + struct.pack('>%di' % len(values), *values)


def levels():
	"""Returns levels.bin: 7 rooms, each {record count, records...}."""
	rooms = []
	for no, words in lines('levels.txt'):
		if words[0] == '@room':
			if int(words[1]) != len(rooms):
				sys.exit('levels.txt:%d: rooms must be numbered 0, 1, 2, ...' % no)
			rooms.append([])
			continue
		record = [number(w) for w in words]
		if FIELDS.get(record[0]) != len(record):
			sys.exit('levels.txt:%d: tag %d needs %s fields' % (no, record[0], FIELDS.get(record[0])))
		rooms[-1].append(record)
	out = struct.pack('>h', len(rooms))
	for records in rooms:
		out += short_array([len(records)] + [v for r in records for v in r])
	return out


def data():
	"""Returns data.bin: the six sections of data.txt in order."""
	sections = []
	for no, words in lines('data.txt'):
		if words[0].startswith('@'):
			name = words[0][1:]
			if name != SECTIONS[len(sections)]:
				sys.exit('data.txt:%d: expected section @%s' % (no, SECTIONS[len(sections)]))
			sections.append((name, int(words[1]), []))
			continue
		entries = sections[-1][2]
		if words[0].startswith('['):
			if words[0] != '[%d]' % len(entries):
				sys.exit('data.txt:%d: expected entry [%d]' % (no, len(entries)))
			entries.append([])
			words = words[1:]
		if not words:
			continue
		values = [number(w) for w in words]
		if sections[-1][0] == 'int2d':
			entries[-1].append(values)
		else:
			entries[-1].extend(values)
	out = b''
	for name, count, entries in sections:
		if count != len(entries):
			sys.exit('data.txt: @%s declares %d entries but has %d' % (name, count, len(entries)))
		if entries and name not in ('short', 'int', 'int2d'):
			sys.exit('data.txt: @%s must be empty' % name)
		out += struct.pack('>h', count)
		for entry in entries:
			if name == 'short':
				out += short_array(entry)
			elif name == 'int':
				out += int_array(entry)
			else:
				out += struct.pack('>h', len(entry)) + b''.join(int_array(row) for row in entry)
	if len(sections) != len(SECTIONS):
		sys.exit('data.txt: needs the sections %s' % ', '.join(SECTIONS))
	return out


def main():
	os.makedirs(OUT, exist_ok=True)
	for name, content in (('levels.bin', levels()), ('data.bin', data())):
		with open(os.path.join(OUT, name), 'wb') as f:
			f.write(content)
		print('%s: %d bytes' % (name, len(content)))


if __name__ == '__main__':
	main()
