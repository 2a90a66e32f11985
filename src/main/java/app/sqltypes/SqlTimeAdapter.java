/*
 * Gson adapter for java.sql.Time that works like the date adapter but uses a 12-hour time-of-day
 * pattern. Reads and writes share one SimpleDateFormat and lock this instance while they use it;
 * JSON null maps to null in both directions.
 */
package app.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlTimeAdapter extends TypeAdapter<Time>
{

	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
	{
		@Override
		@SuppressWarnings("unchecked")
		public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken)
		{
			if (typeToken.getRawType() == Time.class)
			{
				return (TypeAdapter<T>) new SqlTimeAdapter();
			}
			return null;
		}
	};

	/**
	 * Hours 01 to 12, minutes, seconds and the AM/PM marker, all in the default locale, so the
	 * text of the marker depends on that locale.
	 */
	public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");


	private SqlTimeAdapter()
	{
	}


	@Override
	public Time read(com.google.gson.stream.JsonReader in) throws IOException
	{
		if (in.peek() == com.google.gson.stream.JsonToken.NULL)
		{
			in.nextNull();
			return null;
		}

		// nextString also returns numbers as text; any other token type makes it throw.
		final String input = in.nextString();
		synchronized (this)
		{
			final TimeZone timezone = format.getTimeZone();
			try
			{
				final Date sqlTime = format.parse(input);

				return new Time(sqlTime.getTime());
			} catch (ParseException ex)
			{
				// Wraps the parse failure with the raw input and the JSON path just read, so the
				// bad value can be found in the document.
				throw new JsonSyntaxException("Failed parsing '" +
						input + "' as SQL Time; at path " + in.getPreviousPath(), ex);
			} finally
			{
				format.setTimeZone(timezone);
			}
		}
	}

	@Override
	public void write(com.google.gson.stream.JsonWriter out, Time value) throws IOException
	{
		if (value == null)
		{
			out.nullValue();
			return;
		}

		String timeFormatAsString;
		synchronized (this)
		{
			timeFormatAsString = format.format(value);
		}
		out.value(timeFormatAsString);
	}
}
