package com.valnonia.praydroid;

public final class R {
	public static final class string {
		public static final int app_name = 0x7f030000;
	}

	public static final class id {
		public static final int about = 0x7f050009;
		public static final int asr = 0x7f050005;
		public static final int dhuhr = 0x7f050004;
		public static final int exit = 0x7f050008;
		public static final int fagr = 0x7f050002;
		public static final int isha = 0x7f050007;
		public static final int layout_root = 0x7f050000;
		public static final int maghrib = 0x7f050006;
		public static final int shorouk = 0x7f050003;
		public static final int text = 0x7f050001;
	}

	public static final class attr {
	}

	public static final class menu {
		public static final int menu = 0x7f040000;
	}

	public static final class layout {
		public static final int about = 0x7f020000;
		public static final int list_item = 0x7f020001;
		public static final int main = 0x7f020002;
	}
}
