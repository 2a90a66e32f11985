package app.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import km.f_2;
import km.y_2;
import km.z_2;

/**
 * Converts java.sql.Date to and from text in the "MMM d, yyyy" pattern.
 */
public final class SqlDateAdapter extends y_2<java.sql.Date>
{

	public static final z_2 FACTORY = new z_2()
	{

		@Override
		@SuppressWarnings("unchecked")
		public <T> y_2<T> create(f_2 gson, rm.a_2<T> typeToken)
		{
			if (typeToken.f() == java.sql.Date.class)
			{
				return (y_2<T>) new SqlDateAdapter();
			}
			return null;
		}
	};

	/**
	 * Month names follow the JVM default locale, and the time of day is lost on write.
	 */
	public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");


	/**
	 * Instances come only from FACTORY, and each has its own format.
	 */
	private SqlDateAdapter()
	{
	}


	@Override
	public java.sql.Date e(sm.a_2 in) throws IOException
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
				final java.util.Date sqlDate = format.parse(input);

				return new java.sql.Date(sqlDate.getTime());
			} catch (ParseException ex)
			{
				throw new JsonSyntaxException("Failed parsing '" +
						input + "' as SQL Date; at path " + in.n(), ex);
			} finally
			{
				// Restores the format's time zone after every parse, including one that throws.
				format.setTimeZone(timezone);
			}
		}
	}

	@Override
	public void i(sm.d_2 out, java.sql.Date value) throws IOException
	{
		if (value == null)
		{
			out.t();
			return;
		}

		String dateFormatAsString;
		synchronized (this)
		{
			dateFormatAsString = format.format(value);
		}
		out.K(dateFormatAsString);
	}
}
