/*
 * Stand-in for the outside prayer-times calculator newpackage.PrayTime: only the members
 * MainActivity calls, with the astronomy handed on to the adhan library.
 */
package newpackage;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

public class PrayTime {
	// A 12-hour clock with no am/pm suffix; Egypt puts Fajr at 19.5 and Isha at 17.5 degrees.
	public final String Time12NS = "h:mm";
	public final CalculationMethod Egypt = CalculationMethod.EGYPTIAN;
	public final Madhab Shafii = Madhab.SHAFI;
	public final HighLatitudeRule AngleBased = HighLatitudeRule.TWILIGHT_ANGLE;

	private String timeFormat;
	private CalculationMethod calcMethod;
	private Madhab asrJuristic;
	private HighLatitudeRule adjustHighLats;
	private int[] offsets = new int[7];

	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}

	public void setCalcMethod(CalculationMethod calcMethod) {
		this.calcMethod = calcMethod;
	}

	public void setAsrJuristic(Madhab asrJuristic) {
		this.asrJuristic = asrJuristic;
	}

	public void setAdjustHighLats(HighLatitudeRule adjustHighLats) {
		this.adjustHighLats = adjustHighLats;
	}

	/** Minutes added to each of the seven times, in the order of getTimeNames. */
	public void tune(int[] offsets) {
		this.offsets = offsets;
	}

	public ArrayList<String> getTimeNames() {
		return new ArrayList<String>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"));
	}

	public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double tZone) {
		CalculationParameters parameters = calcMethod.getParameters();
		parameters.madhab = asrJuristic;
		parameters.highLatitudeRule = adjustHighLats;
		PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude), new DateComponents(
				date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)), parameters);
		// Egypt's maghrib is the sunset.
		Date[] dates = { times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.maghrib, times.isha };
		SimpleDateFormat format = new SimpleDateFormat(timeFormat);
		format.setTimeZone(new SimpleTimeZone((int) Math.round(tZone * 3600000), "UTC" + tZone));
		ArrayList<String> result = new ArrayList<String>();
		for (int i = 0; i < dates.length; i++) {
			result.add(format.format(new Date(dates[i].getTime() + offsets[i] * 60000L)));
		}
		return result;
	}
}
