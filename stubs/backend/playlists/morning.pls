[playlist]
NumberOfEntries=2
File1=http://127.0.0.1:54321/streams/morning-news
Title1=Morning News
File2=http://127.0.0.1:54321/streams/morning-pop
Title2=Morning Pop
Version=2
