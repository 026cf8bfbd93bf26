CREATE TABLE days (id INTEGER PRIMARY KEY, name TEXT, num INTEGER DEFAULT 0, size INTEGER);
CREATE TABLE exr_tbl_name (id INTEGER PRIMARY KEY, name TEXT, "desc" TEXT, day INTEGER, img TEXT, time INTEGER, done INTEGER DEFAULT 0, id_main TEXT, scoree INTEGER DEFAULT 0);
CREATE TABLE posts (id INTEGER PRIMARY KEY, title TEXT, posthtml TEXT, offlineimg TEXT, start INTEGER DEFAULT 0);
CREATE TABLE tips (id INTEGER PRIMARY KEY, name TEXT, "desc" TEXT, img TEXT);
INSERT INTO days (id, name, num, size) VALUES
  (1, 'اليوم الأول', 0, 3),
  (2, 'اليوم الثاني', 0, 3),
  (3, 'اليوم الثالث', 0, 5),
  (4, 'اليوم الرابع', 0, 2);
INSERT INTO exr_tbl_name (name, "desc", day, img, time, done, id_main, scoree) VALUES
  ('القفز', 'اقفز في مكانك مع فتح الذراعين والساقين ثم ضمهما.', 1, 'run.jpg', 30, 0, 'مبتدئ', 0),
  ('الضغط', 'انزل بصدرك نحو الأرض ثم ارتفع بذراعيك وظهرك مستقيم.', 1, 'pushup.jpg', 20, 0, 'مبتدئ', 0),
  ('القرفصاء', 'اثن ركبتيك حتى يوازي فخذاك الأرض ثم قف.', 1, 'aaa', 45, 0, 'مبتدئ', 0),
  ('البلانك', 'اثبت على ساعديك وأطراف قدميك وجسمك مستقيم.', 2, 'plank.jpg', 40, 0, 'متوسط', 0),
  ('الطعن', 'تقدم بقدم واحدة واثن الركبتين ثم عد وبدل القدم.', 2, 'run', 25, 0, 'متوسط', 0),
  ('تسلق الجبل', 'من وضع الضغط قرب ركبتيك من صدرك بالتناوب.', 2, 'climb.jpg', 30, 0, 'متوسط', 0),
  ('الجري في المكان', 'اجر في مكانك رافعا ركبتيك.', 4, 'run.jpg', 50, 0, 'متقدم', 0),
  ('تمارين البطن', 'استلق على ظهرك وارفع كتفيك نحو ركبتيك.', 4, 'abs.jpg', 35, 0, 'متقدم', 0);
INSERT INTO posts (title, posthtml, offlineimg, start)
  WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 45)
  SELECT 'مقال الحمية ' || i,
         '<p>في المقال <b>' || i || '</b> نذكرك بشرب الماء وأكل الخضار والفواكه كل يوم.</p>',
         CASE i % 3 WHEN 0 THEN 'apple.jpg' WHEN 1 THEN 'forexlogo' ELSE 'salad.jpg' END,
         i % 5
  FROM n;
INSERT INTO tips (name, "desc", img) VALUES
  ('اشرب الماء', 'اشرب الماء قبل التمرين وبعده لتعويض ما يفقده جسمك.', 'forexlogo.jpg'),
  ('النوم الكافي', 'نم سبع ساعات على الأقل ليستعيد جسمك قوته.', 'hht'),
  ('الإحماء', 'ابدأ كل تمرين بخمس دقائق من الإحماء لتجنب الإصابات.', 'run.jpg'),
  ('التغذية', 'تناول البروتين بعد التمرين لبناء العضلات.', 'food.jpg');
