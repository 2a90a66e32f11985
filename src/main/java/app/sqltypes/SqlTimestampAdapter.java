package app.sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import km.f_2;
import km.y_2;
import km.z_2;

public class SqlTimestampAdapter extends y_2<Timestamp>
{

	public static final z_2 FACTORY = new z_2()
	{
		@Override
		@SuppressWarnings("unchecked")
		public <T> y_2<T> create(f_2 gson, rm.a_2<T> typeToken)
		{
			if (typeToken.f() == Timestamp.class)
			{
				// Reuses the y_2 for java.util.Date from this f_2, so Timestamps share its text
				// form.
				final y_2<Date> dateTypeAdapter = gson.t(Date.class);
				return (y_2<T>) new SqlTimestampAdapter(dateTypeAdapter);
			}
			return null;
		}
	};

	public final y_2<Date> dateAdapter;


	public SqlTimestampAdapter(y_2<Date> dateTypeAdapter)
	{
		this.dateAdapter = dateTypeAdapter;
	}

	@Override
	public Timestamp e(sm.a_2 in) throws IOException
	{
		final Date date = dateAdapter.e(in);
		if (date != null)
		{
			// Rebuilt from milliseconds, so nanos below one millisecond never survive a round
			// trip.
			return new Timestamp(date.getTime());
		}
		return null;
	}

	@Override
	public void i(sm.d_2 out, Timestamp value) throws IOException
	{
		dateAdapter.i(out, value);
	}
}
