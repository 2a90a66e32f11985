package app.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import km.f_2;
import km.y_2;
import km.z_2;

/**
 * Converts java.sql.Time to and from text in the "hh:mm:ss a" pattern.
 */
public final class SqlTimeAdapter extends y_2<Time>
{

	public static final z_2 FACTORY = new z_2()
	{
		@Override
		@SuppressWarnings("unchecked")
		public <T> y_2<T> create(f_2 gson, rm.a_2<T> typeToken)
		{
			// Class identity is compared exactly, so subclasses of Time get no adapter here.
			if (typeToken.f() == Time.class)
			{
				return (y_2<T>) new SqlTimeAdapter();
			}
			return null;
		}
	};

	/**
	 * This is a 12-hour clock with a locale-dependent AM/PM marker, and the date part is dropped.
	 */
	public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");


	private SqlTimeAdapter()
	{
	}


	@Override
	public Time e(sm.a_2 in) throws IOException
	{
		if (in.E() == sm.c_2.NULL)
		{
			in.A();
			return null;
		}

		final String input = in.C();
		// SimpleDateFormat is not thread-safe, so parsing and formatting share this lock.
		synchronized (this)
		{
			final TimeZone timezone = format.getTimeZone();
			try
			{
				final Date sqlTime = format.parse(input);

				return new Time(sqlTime.getTime());
			} catch (ParseException ex)
			{
				throw new JsonSyntaxException("Failed parsing '" +
						input + "' as SQL Time; at path " + in.n(), ex);
			} finally
			{
				// Restores the format's time zone whether the parse succeeds or throws.
				format.setTimeZone(timezone);
			}
		}
	}

	@Override
	public void i(sm.d_2 out, Time value) throws IOException
	{
		if (value == null)
		{
			out.t();
			return;
		}

		String timeFormatAsString;
		synchronized (this)
		{
			timeFormatAsString = format.format(value);
		}
		out.K(timeFormatAsString);
	}
}
