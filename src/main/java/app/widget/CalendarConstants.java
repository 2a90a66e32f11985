/*
 * Collects Android resource ids as plain int fields, one nested class per resource kind:
 * drawables, an array, strings, dimensions, styles, view ids, mipmaps, a raw resource and layouts.
 * Each field is named after its kind and its own value in hex. Within a class, all values share
 * their top 16 bits and rise in order. The numbers work only while they equal the ids in the app's
 * packaged resource table, because Android looks resources up by that number alone.
 */
package app.widget;

/**
 * Resource identifiers of the widget module.
 */
public final class CalendarConstants {

	/**
	 * Every value here has 0x7f08 in its top 16 bits. Android packs an id as a package byte, a
	 * type byte and a 16-bit entry index, so 0x7f080079 splits into package 0x7f, type 0x08 and
	 * entry 0x0079.
	 */
	public static final class Drawable2 {
		/**
		 * The field name repeats the value, so changing one without the other leaves a name that
		 * misreports its id.
		 */
		public static int drawable_7f080079 = 0x7f080079;
		public static int drawable_7f08007a = 0x7f08007a;
		public static int drawable_7f080085 = 0x7f080085;
		public static int drawable_7f080086 = 0x7f080086;
		public static int drawable_7f080087 = 0x7f080087;
		public static int drawable_7f080088 = 0x7f080088;
		public static int drawable_7f0800a1 = 0x7f0800a1;
		public static int drawable_7f0800a2 = 0x7f0800a2;
		public static int drawable_7f0800c2 = 0x7f0800c2;
		public static int drawable_7f0800c5 = 0x7f0800c5;
		public static int drawable_7f0800ce = 0x7f0800ce;
		public static int drawable_7f0800cf = 0x7f0800cf;
		public static int drawable_7f0800d0 = 0x7f0800d0;
		public static int drawable_7f0800d3 = 0x7f0800d3;
		public static int drawable_7f0800d4 = 0x7f0800d4;
		public static int drawable_7f0800de = 0x7f0800de;
		public static int drawable_7f0800df = 0x7f0800df;
		public static int drawable_7f0800e0 = 0x7f0800e0;
		public static int drawable_7f0800e1 = 0x7f0800e1;
		public static int drawable_7f0800e3 = 0x7f0800e3;
		public static int drawable_7f0800e4 = 0x7f0800e4;
		public static int drawable_7f0800e5 = 0x7f0800e5;
		public static int drawable_7f080130 = 0x7f080130;
		public static int drawable_7f080131 = 0x7f080131;
		public static int drawable_7f080132 = 0x7f080132;
		public static int drawable_7f080133 = 0x7f080133;
		public static int drawable_7f080134 = 0x7f080134;
		public static int drawable_7f080135 = 0x7f080135;
		public static int drawable_7f080136 = 0x7f080136;
		public static int drawable_7f080137 = 0x7f080137;
		public static int drawable_7f080139 = 0x7f080139;
	}

	/**
	 * Like every field in this file, array_7f030000 is static but not final, so it is not a
	 * compile-time constant. It cannot serve as a switch case label, and code that reads it sees
	 * any value later assigned to it.
	 */
	public static final class Array {
		public static int array_7f030000 = 0x7f030000;
	}

	/**
	 * Inside CalendarConstants this nested class hides java.lang.String, so code added to the
	 * outer class that needs text must write java.lang.String in full; the fields here are ints,
	 * not text.
	 */
	public static final class String {
		/**
		 * All string ids share type byte 0x12 and rise by entry index, e.g. 0x001b before 0x001d.
		 * An id that matches no packaged entry makes Resources.getString throw
		 * Resources.NotFoundException.
		 */
		public static int string_7f12001b = 0x7f12001b;
		public static int string_7f12001d = 0x7f12001d;
		public static int string_7f12001e = 0x7f12001e;
		public static int string_7f12001f = 0x7f12001f;
		public static int string_7f120020 = 0x7f120020;
		public static int string_7f120021 = 0x7f120021;
		public static int string_7f120022 = 0x7f120022;
		public static int string_7f120023 = 0x7f120023;
		public static int string_7f120024 = 0x7f120024;
		public static int string_7f12002b = 0x7f12002b;
		public static int string_7f120039 = 0x7f120039;
		public static int string_7f120050 = 0x7f120050;
		public static int string_7f120052 = 0x7f120052;
		public static int string_7f120053 = 0x7f120053;
		public static int string_7f12005d = 0x7f12005d;
		public static int string_7f12005e = 0x7f12005e;
		public static int string_7f12005f = 0x7f12005f;
		public static int string_7f120060 = 0x7f120060;
		public static int string_7f120061 = 0x7f120061;
		public static int string_7f120062 = 0x7f120062;
		public static int string_7f120063 = 0x7f120063;
		public static int string_7f120064 = 0x7f120064;
		public static int string_7f120065 = 0x7f120065;
		public static int string_7f120066 = 0x7f120066;
		public static int string_7f120067 = 0x7f120067;
		public static int string_7f120068 = 0x7f120068;
		public static int string_7f120069 = 0x7f120069;
		public static int string_7f12006a = 0x7f12006a;
		public static int string_7f12006b = 0x7f12006b;
		public static int string_7f12006c = 0x7f12006c;
		public static int string_7f12006d = 0x7f12006d;
		public static int string_7f12006e = 0x7f12006e;
		public static int string_7f12006f = 0x7f12006f;
		public static int string_7f120070 = 0x7f120070;
		public static int string_7f120071 = 0x7f120071;
		public static int string_7f120072 = 0x7f120072;
		public static int string_7f120073 = 0x7f120073;
		public static int string_7f120074 = 0x7f120074;
		public static int string_7f120078 = 0x7f120078;
		public static int string_7f120079 = 0x7f120079;
		public static int string_7f12007a = 0x7f12007a;
		public static int string_7f12007b = 0x7f12007b;
		public static int string_7f12007d = 0x7f12007d;
		public static int string_7f12007e = 0x7f12007e;
		public static int string_7f120081 = 0x7f120081;
		public static int string_7f120084 = 0x7f120084;
		public static int string_7f1200e8 = 0x7f1200e8;
		public static int string_7f1200e9 = 0x7f1200e9;
		public static int string_7f12012f = 0x7f12012f;
		public static int string_7f120130 = 0x7f120130;
		public static int string_7f120131 = 0x7f120131;
		public static int string_7f120134 = 0x7f120134;
		public static int string_7f120135 = 0x7f120135;
		public static int string_7f120136 = 0x7f120136;
		public static int string_7f120137 = 0x7f120137;
		public static int string_7f120138 = 0x7f120138;
		public static int string_7f12013f = 0x7f12013f;
		public static int string_7f120140 = 0x7f120140;
		public static int string_7f120143 = 0x7f120143;
		public static int string_7f120144 = 0x7f120144;
		public static int string_7f12014c = 0x7f12014c;
		public static int string_7f12014d = 0x7f12014d;
		public static int string_7f120153 = 0x7f120153;
		public static int string_7f120154 = 0x7f120154;
		public static int string_7f120157 = 0x7f120157;
		public static int string_7f120158 = 0x7f120158;
		public static int string_7f120159 = 0x7f120159;
		public static int string_7f12015a = 0x7f12015a;
		public static int string_7f12015b = 0x7f12015b;
		public static int string_7f12015c = 0x7f12015c;
		public static int string_7f12015d = 0x7f12015d;
		public static int string_7f12015e = 0x7f12015e;
		public static int string_7f12015f = 0x7f12015f;
		public static int string_7f120160 = 0x7f120160;
		public static int string_7f120161 = 0x7f120161;
		public static int string_7f120162 = 0x7f120162;
		public static int string_7f120163 = 0x7f120163;
		public static int string_7f120165 = 0x7f120165;
		public static int string_7f120166 = 0x7f120166;
		public static int string_7f120167 = 0x7f120167;
		public static int string_7f120168 = 0x7f120168;
		public static int string_7f120169 = 0x7f120169;
		public static int string_7f12016a = 0x7f12016a;
		public static int string_7f12016b = 0x7f12016b;
		public static int string_7f12016c = 0x7f12016c;
		public static int string_7f12016d = 0x7f12016d;
		public static int string_7f12016e = 0x7f12016e;
		public static int string_7f12016f = 0x7f12016f;
		public static int string_7f120170 = 0x7f120170;
		public static int string_7f120171 = 0x7f120171;
		public static int string_7f120174 = 0x7f120174;
		public static int string_7f120175 = 0x7f120175;
		public static int string_7f12017e = 0x7f12017e;
		public static int string_7f12017f = 0x7f12017f;
		public static int string_7f120182 = 0x7f120182;
		public static int string_7f120183 = 0x7f120183;
		public static int string_7f120184 = 0x7f120184;
		public static int string_7f120185 = 0x7f120185;
		public static int string_7f120186 = 0x7f120186;
		public static int string_7f120187 = 0x7f120187;
		public static int string_7f120188 = 0x7f120188;
		public static int string_7f120189 = 0x7f120189;
	}

	/**
	 * Dimension ids, all with type byte 0x15; Resources.getDimension takes such an int and returns
	 * a size scaled for the device's display metrics.
	 */
	public static final class Dimen {
		public static int dimen_7f150003 = 0x7f150003;
		public static int dimen_7f150004 = 0x7f150004;
		public static int dimen_7f15000a = 0x7f15000a;
		public static int dimen_7f15000b = 0x7f15000b;
		public static int dimen_7f15000c = 0x7f15000c;
		public static int dimen_7f15000d = 0x7f15000d;
		public static int dimen_7f15000e = 0x7f15000e;
		public static int dimen_7f15000f = 0x7f15000f;
		public static int dimen_7f150010 = 0x7f150010;
		public static int dimen_7f150012 = 0x7f150012;
	}

	/**
	 * Style ids with type byte 0x13; the entries run from index 0x000b up to 0x0520, so the
	 * numbers are sparse rather than consecutive.
	 */
	public static final class Style {
		public static int style_7f13000b = 0x7f13000b;
		public static int style_7f130125 = 0x7f130125;
		public static int style_7f130129 = 0x7f130129;
		public static int style_7f13012a = 0x7f13012a;
		public static int style_7f130150 = 0x7f130150;
		public static int style_7f13016b = 0x7f13016b;
		public static int style_7f130520 = 0x7f130520;
	}

	/**
	 * View ids with type byte 0x09, the kind of number View.findViewById takes; an id absent from
	 * the inflated layout makes that lookup return null rather than throw.
	 */
	public static final class Id {
		public static int id_7f090059 = 0x7f090059;
		public static int id_7f090069 = 0x7f090069;
		public static int id_7f09007e = 0x7f09007e;
		public static int id_7f0900e8 = 0x7f0900e8;
		public static int id_7f090142 = 0x7f090142;
		public static int id_7f0903e7 = 0x7f0903e7;
		public static int id_7f0903fd = 0x7f0903fd;
		public static int id_7f090479 = 0x7f090479;
	}

	/**
	 * Mipmap ids with type byte 0x0c; when one is loaded, Resources picks the density-specific
	 * file for the device, so one id serves every density.
	 */
	public static final class Mipmap {
		public static int mipmap_7f0c0151 = 0x7f0c0151;
		public static int mipmap_7f0c022a = 0x7f0c022a;
		public static int mipmap_7f0c02c7 = 0x7f0c02c7;
	}

	/**
	 * Single raw-resource id, entry 0x0000 of type 0x0f; Resources.openRawResource takes such an
	 * id and returns an InputStream over the file's unprocessed bytes.
	 */
	public static final class Raw {
		public static int raw_7f0f0000 = 0x7f0f0000;
	}

	/**
	 * Layout ids with type byte 0x0a. Entries 0x000a to 0x0014 and 0x003d to 0x0047 form two
	 * consecutive runs, followed by 0x0061 and 0x0063. LayoutInflater.inflate and the RemoteViews
	 * constructor both take such ids.
	 */
	public static final class Layout {
		public static int layout_7f0a000a = 0x7f0a000a;
		public static int layout_7f0a000b = 0x7f0a000b;
		public static int layout_7f0a000c = 0x7f0a000c;
		public static int layout_7f0a000d = 0x7f0a000d;
		public static int layout_7f0a000e = 0x7f0a000e;
		public static int layout_7f0a000f = 0x7f0a000f;
		public static int layout_7f0a0010 = 0x7f0a0010;
		public static int layout_7f0a0011 = 0x7f0a0011;
		public static int layout_7f0a0012 = 0x7f0a0012;
		public static int layout_7f0a0013 = 0x7f0a0013;
		public static int layout_7f0a0014 = 0x7f0a0014;
		public static int layout_7f0a003d = 0x7f0a003d;
		public static int layout_7f0a003e = 0x7f0a003e;
		public static int layout_7f0a003f = 0x7f0a003f;
		public static int layout_7f0a0040 = 0x7f0a0040;
		public static int layout_7f0a0041 = 0x7f0a0041;
		public static int layout_7f0a0042 = 0x7f0a0042;
		public static int layout_7f0a0043 = 0x7f0a0043;
		public static int layout_7f0a0044 = 0x7f0a0044;
		public static int layout_7f0a0045 = 0x7f0a0045;
		public static int layout_7f0a0046 = 0x7f0a0046;
		public static int layout_7f0a0047 = 0x7f0a0047;
		public static int layout_7f0a0061 = 0x7f0a0061;
		public static int layout_7f0a0063 = 0x7f0a0063;
	}

}
